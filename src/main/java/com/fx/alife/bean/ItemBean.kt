/*
 * A flat bean with money, stock, status, promotion and time fields, plus nested Specific rows; all
 * fields start null.
 */
package com.fx.alife.bean

/**
 * The goods item inside GoodsDetailBean. Prices are in fen; startTime, endTime, onListTime and
 * systemTime are epoch seconds sent as strings; serviceTypes is the server's map of service names
 * to descriptions.
 */
class ItemBean {
    var itemId: String? = null
    var title: String? = null
    var mainPic: String? = null
    var picUrls: MutableList<String>? = null
    var videoLink: String? = null
    /**
     * In fen: a salePrice of 1990 and an originalPrice of 2990 read as 19.90 and 29.90 yuan.
     */
    var salePrice: Long? = null
    var originalPrice: Long? = null
    var commission: Long? = null
    var userCashCommission: Long? = null
    var commissionMemo: String? = null
    var stock: Long? = null

    /** 0 on sale, 1 sold out, 2 removed. */
    var itemStatus: Int? = null

    /** 1 when the item is in a time-limited promotion. */
    var isPromotion: Int? = null
    var promotionId: String? = null
    var activityDiscountId: String? = null
    var supplierId: String? = null
    var limitItem: Long? = null
    /**
     * Seconds as text, so "60".toLong() * 1000 gives the millisecond value for a Date.
     */
    var startTime: String? = null
    var endTime: String? = null
    var onListTime: String? = null
    var systemTime: String? = null
    var hotNum: Long? = null
    var recommendDetail: String? = null
    var forbiddenArea: String? = null
    var buyNotesPic: String? = null
    /**
     * Typed Any because it holds the server's map; GoodsDetailBean.serviceTypesMap is the typed
     * HashMap that the app fills.
     */
    var serviceTypes: Any? = null
    var itemSpecific: MutableList<Specific>? = null
    var descriptionPics: MutableList<String>? = null

    /**
     * One row of the product information list: attribute name and value.
     */
    class Specific {
        var name: String? = null
        var content: String? = null
    }
}
