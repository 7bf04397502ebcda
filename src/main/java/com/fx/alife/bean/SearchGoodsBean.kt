/*
 * Holds one listed goods item as the server sends it, together with the app-side label list and
 * exposure flag; every server field is nullable and starts null until filled.
 */
package com.fx.alife.bean

/**
 * A goods item in search, category and venue lists; promotionInfoList holds the labels built from
 * couponActivityInfo. Prices in fen.
 */
class SearchGoodsBean {
    var itemId: String? = null
    var itemTitle: String? = null
    var mainPic: String? = null
    var salePrice: Long? = null
    var commission: Long? = null
    var userCashCommission: Long? = null
    var couponActivityInfo: GoodsDetailCouponsBean? = null
    var promotionInfoList: MutableList<String>? = null

    /** Set once the item's exposure event has been sent. */
    var isDotLog: Boolean = false
}
