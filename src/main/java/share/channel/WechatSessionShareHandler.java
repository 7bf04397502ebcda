/*
 * Share channel for chat sessions: it builds a WechatShare titled from the request and, by type
 * tag, shares images, a webpage or a mini program; any other tag does nothing.
 */
package share.channel;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.share.image.WechatShare;
import com.torrerex.share.channel.ShareChannelEnum;
import com.torrerex.share.type.ShareTypeEnum;

import share.model.ShareContent;
import share.model.ShareParams;

public class WechatSessionShareHandler extends ShareCallback {
    public WechatSessionShareHandler(ShareParams data) {
        super(data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void share(ShareTypeEnum tag) {
        WechatShare wechatShare = new WechatShare(data.title);
        switch (tag) {
            case IMAGE:
                // Every branch casts the data to ShareContent, so other ShareParams subclasses
                // throw ClassCastException here.
                wechatShare.shareImagesToFriends(((ShareContent) data));
                break;
            case IMAGE_AND_LINK:
                // Passes 0 where the moments channel passes 1.
                wechatShare.shareWebpage(((ShareContent) data), 0);
                break;
            case MINI_APPLET:
                wechatShare.shareMiniProgram(((ShareContent) data));
                // Within this class, only the mini program branch reports success itself, right
                // after shareMiniProgram returns.
                data.callback.onSuccess(ShareChannelEnum.WX_PY);
                break;
            default:
                break;
        }
    }
}
