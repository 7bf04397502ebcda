package com.torrerex.share.type;

/**
 * Each constant picks what a share action sends; the trailing comments give each meaning.
 */
public enum ShareTypeEnum {
    IMAGE,//分享图片
    IMAGE_AND_LINK,//分享图片和链接
    MINI_APPLET//分享小程序
}
