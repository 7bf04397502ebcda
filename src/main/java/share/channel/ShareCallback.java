/*
 * Base for share channels: it holds the request data and leaves each subclass to carry out share
 * for a given content-type tag.
 */
package share.channel;

import com.torrerex.share.type.ShareTypeEnum;

import share.model.ShareParams;

public abstract class ShareCallback {
    public ShareParams data;

    public ShareCallback(ShareParams data) {
        this.data = data;
    }

    public abstract void share(ShareTypeEnum tag);
}
