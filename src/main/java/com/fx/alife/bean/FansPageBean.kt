/*
 * Holds four group counts, the inviter's name, picture, level and WeChat id, and the wake content;
 * all fields start null.
 */
package com.fx.alife.bean

/**
 * The fans page header: counts, the user's inviter and the content used to wake inactive fans.
 */
class FansPageBean {
    var directShopkeeperCount: Int? = null
    var ordinaryShopkeeperCount: Int? = null
    var potentialShopkeeperCount: Int? = null
    var customerCount: Int? = null
    var parentNickname: String? = null
    var parentHeadPic: String? = null
    var parentLevel: Int? = null
    var parentWechatId: String? = null
    var wakeContentResult: WakeContentResultBean? = null
}
