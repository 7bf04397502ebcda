/*
 * Three sort kinds, each tied to the text the request sends for it.
 */
package com.fx.alife.bean

/**
 * Sort options of a goods list (a venue's or the search results'); typeCode is sent as the "rank"
 * parameter.
 */
enum class VenueGoodsSelect(val typeCode: String) {
    COMPLEX(""),
    PRICE("price"),
    PROFIT_RATIO("commissionRate")
}
