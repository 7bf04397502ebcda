/*
 * Share channel for moments: it builds a WechatShare titled from the request and, by type tag,
 * shares images or a webpage; any other tag does nothing.
 */
package share.channel;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.torrerex.share.type.ShareTypeEnum;

import app.share.image.WechatShare;
import share.model.ShareContent;
import share.model.ShareParams;

public class WechatMomentsShareHandler extends ShareCallback {
    public WechatMomentsShareHandler(ShareParams data) {
        super(data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void share(ShareTypeEnum tag) {
        WechatShare wechatShare = new WechatShare(data.title);
        switch (tag) {
            case IMAGE:
                // Both branches cast the data to ShareContent, so other ShareParams subclasses
                // throw ClassCastException here.
                wechatShare.shareImagesToMoments((ShareContent) data);
                break;
            case IMAGE_AND_LINK:
                // Passes 1 as the second argument, where the session channel passes 0 for the same
                // call.
                wechatShare.shareWebpage((ShareContent) data, 1);
                break;
            default:
                break;
        }
    }
}
