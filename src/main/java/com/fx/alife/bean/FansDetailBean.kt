/*
 * Fields start null except directShopkeeper, which starts false; level and shopkeeperCount are
 * nullable Int counts.
 */
package com.fx.alife.bean

/**
 * One fan in the fans list.
 */
class FansDetailBean {
    var userId: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var level: Int? = null
    var shopkeeperCount: Int? = null
    var directShopkeeper: Boolean = false

    /** 1 when the fan is activated. */
    var active: Int? = null
}
