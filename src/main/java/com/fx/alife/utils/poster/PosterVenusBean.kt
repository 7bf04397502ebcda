/*
 * Holds one venue's name, logo, sale window and goods for drawing.
 */
package com.fx.alife.utils.poster

import com.fx.alife.bean.GoodsListBean

/**
 * Venue data drawn on a venue poster; times in epoch seconds.
 */
class PosterVenusBean {
    var id: String? = null
    var venueName: String? = null
    var brandLogo: String? = null
    var description: String? = null
    var categoryId: String? = null
    /**
     * Uses the same epoch-seconds unit as saleStartTime and saleEndTime.
     */
    var systemTime: Long? = null
    var saleStartTime: Long? = null
    var saleEndTime: Long? = null
    var promotionInfoList: List<String>? = null
    var itemLists: List<GoodsListBean>? = null
}
