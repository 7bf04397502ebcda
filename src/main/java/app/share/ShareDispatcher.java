/*
 * Turns a share request into action by pairing a content-type handler with a destination-channel
 * callback, then starting the handler with that callback. The type enum picks the ShareHandler
 * subclass, and the channel enum picks the ShareCallback subclass built around the request data.
 * Both objects are created fresh on every call, so nothing carries over between shares.
 */
package app.share;

import com.torrerex.share.channel.ShareChannelEnum;
import com.torrerex.share.type.ShareTypeEnum;

import share.channel.SaveImageHandler;
import share.channel.ShareCallback;
import share.channel.WechatMomentsShareHandler;
import share.channel.WechatSessionShareHandler;
import share.handler.ImageHandler;
import share.handler.ImageLinkHandler;
import share.handler.MiniAppletFallbackHandler;
import share.handler.ShareHandler;
import share.model.ShareParams;

public class ShareDispatcher {
    public static void share(ShareTypeEnum shareType, ShareChannelEnum shareChannel, ShareParams data) {
        ShareHandler shareHandler;
        switch (shareType) {
            case IMAGE:
                shareHandler = new ImageHandler();
                break;
            case IMAGE_AND_LINK:
                shareHandler = new ImageLinkHandler();
                break;
            case MINI_APPLET:
                shareHandler = new MiniAppletFallbackHandler();
                break;
            default:
                shareHandler = null;
        }

        ShareCallback shareCallback;
        // The same data object goes to whichever channel is chosen, so each channel class decides
        // how to cast and read it.
        switch (shareChannel) {
            case WX_PY:
                shareCallback = new WechatSessionShareHandler(data);
                break;
            case WX_PYQ:
                shareCallback = new WechatMomentsShareHandler(data);
                break;
            case SAVE_IMAGE:
                shareCallback = new SaveImageHandler(data);
                break;
            default:
                shareCallback = null;
        }

        shareHandler.dispatch(shareCallback);
    }
}
