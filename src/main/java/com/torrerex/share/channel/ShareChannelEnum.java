/*
 * Lists the share destinations as plain constants, with no data attached.
 */
package com.torrerex.share.channel;

public enum ShareChannelEnum {
    /**
     * 微信平台
     */
    WX_PY,
    /**
     * 朋友圈
     */
    WX_PYQ,
    /**
     * 保存图片
     */
    SAVE_IMAGE,
    ROBOT
}
