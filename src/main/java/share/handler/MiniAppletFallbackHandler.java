/*
 * Supplies MINI_APPLET to ShareHandler.dispatch; what becomes of it is up to each channel's share
 * method.
 */
package share.handler;

import com.torrerex.share.type.ShareTypeEnum;

/**
 * Shares a mini program card; the channel handlers send it to a chat only (WeChat carries mini
 * programs to sessions), other channels do nothing with it.
 */
public class MiniAppletFallbackHandler extends ShareHandler {
    @Override
    protected ShareTypeEnum type() {
        return ShareTypeEnum.MINI_APPLET;
    }
}
