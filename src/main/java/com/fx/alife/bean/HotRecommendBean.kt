/*
 * Keeps couponActivityInfo next to coupons, the labels the app derives from it; salePrice 1990
 * means 19.90 yuan.
 */
package com.fx.alife.bean

/**
 * A hot-recommended goods item on the search page; coupons holds the labels built from
 * couponActivityInfo. Prices in fen.
 */
class HotRecommendBean {
    var itemId: String? = null
    var title: String? = null
    var picUrl: String? = null
    var salePrice: Long? = null
    var commission: Long? = null
    var couponActivityInfo: GoodsDetailCouponsBean? = null
    var coupons: MutableList<String>? = null

    /** Set once the item's exposure event has been sent. */
    var isDotLog: Boolean = false
}
