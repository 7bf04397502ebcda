/*
 * Subclasses supply only their share type, and dispatch passes it to the given channel's share
 * method.
 */
package share.handler;

import com.torrerex.share.type.ShareTypeEnum;

import share.channel.ShareCallback;

/**
 * One share type (image, image with link, mini program): hands that type to the channel that
 * ShareDispatcher chose.
 */
public abstract class ShareHandler {

    /**
     * Read on every dispatch; each shown subclass returns one fixed enum constant.
     */
    protected abstract ShareTypeEnum type();

    /**
     * A null channel (one ShareDispatcher does not know) shares nothing.
     */
    public void dispatch(ShareCallback channel) {
        if (channel != null) {
            channel.share(type());
        }
    }
}
