/*
 * Share channel that saves images to the device: it passes the request's image paths to
 * FileUtils2, then reports success for SAVE_IMAGE.
 */
package share.channel;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.share.util.FileUtils2;
import com.torrerex.share.channel.ShareChannelEnum;
import com.torrerex.share.type.ShareTypeEnum;

import share.model.ShareBasicContent;
import share.model.ShareParams;

public class SaveImageHandler extends ShareCallback {
    public SaveImageHandler(ShareParams data) {
        super(data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void share(ShareTypeEnum tag) {
        // The cast requires the data to be a ShareBasicContent, and the type tag is ignored, so
        // every content type takes this same path.
        FileUtils2.INSTANCE.saveImages(((ShareBasicContent) data).imagePaths);
        data.callback.onSuccess(ShareChannelEnum.SAVE_IMAGE);
    }
}
