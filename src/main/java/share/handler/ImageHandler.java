/*
 * Fixes the share type to IMAGE; ShareHandler.dispatch does the rest.
 */
package share.handler;

import com.torrerex.share.type.ShareTypeEnum;

/**
 * Shares images.
 */
public class ImageHandler extends ShareHandler {
    @Override
    protected ShareTypeEnum type() {
        return ShareTypeEnum.IMAGE;
    }
}
