/*
 * Both status fields share the type HomeListVenueEnum, so the app can copy one into the other;
 * saleStartTime, saleEndTime and systemTime are Long seconds.
 */
package com.fx.alife.bean

import com.fx.alife.function.main.home.home.HomeListVenueEnum

/**
 * The venue a goods item belongs to. Times are epoch seconds; status is set by the app from
 * venueStatus.
 */
class GoodsVenueBean {
    var id: String? = null
    var venueName: String? = null
    var brandLogo: String? = null
    var saleStartTime: Long? = null
    var saleEndTime: Long? = null
    var systemTime: Long? = null
    var venueStatus: HomeListVenueEnum? = null
    var status: HomeListVenueEnum? = null
}
