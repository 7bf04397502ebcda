/*
 * A flat holder shared by all row kinds, so the item fields matter only for goods rows and
 * venueData only for venue rows; everything starts null except isDotLog.
 */
package com.fx.alife.bean

/**
 * One row of the home page's daily list; contentType 1 is a goods item, 7 a venue (venueData),
 * anything else a plain picture. Prices are in fen.
 */
class DailyBanners {
    var contentType: Int? = null
    var objectId: String? = null
    var url: String? = null
    var itemId: String? = null
    var itemTitle: String? = null
    var itemPic: String? = null
    /**
     * In fen: an itemSalePrice of 1990 means 19.90 yuan.
     */
    var itemSalePrice: Long? = null
    var discountAmount: Long? = null
    var description: String? = null
    var referrer: String? = null
    var referrerPic: String? = null
    var isNew: Int? = null
    var picUrl: String? = null
    var userPicList: ArrayList<String>? = null
    var venueData: VenueBean? = null

    /** Set once the row's exposure event has been sent. */
    var isDotLog: Boolean = false
}
