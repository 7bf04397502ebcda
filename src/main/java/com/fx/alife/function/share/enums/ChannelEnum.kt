/*
 * Lists the three share-panel choices and the name each one reports.
 */
package com.fx.alife.function.share.enums

/**
 * A choice on the share panel; value is the name sent with the share-click event.
 */
enum class ChannelEnum(val value: String) {
    WECHAT_PY("微信好友"),
    WECHAT_PYQ("朋友圈"),
    COPY_LINK("复制链接")
}
