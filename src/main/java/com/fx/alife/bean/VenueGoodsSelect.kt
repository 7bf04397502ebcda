package com.fx.alife.bean

/**
 * Sort options of a venue's goods list; typeCode is sent as the "rank" parameter.
 */
enum class VenueGoodsSelect(val typeCode: String) {
    COMPLEX(""),
    PRICE("price"),
    PROFIT_RATIO("commissionRate")
}
