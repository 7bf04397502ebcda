/*
 * Supplies IMAGE_AND_LINK as its type, so ShareHandler.dispatch passes that to the chosen channel.
 */
package share.handler;

import com.torrerex.share.type.ShareTypeEnum;

/**
 * Shares a web page link with its thumbnail.
 */
public class ImageLinkHandler extends ShareHandler {
    @Override
    protected ShareTypeEnum type() {
        return ShareTypeEnum.IMAGE_AND_LINK;
    }
}
