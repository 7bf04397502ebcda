package com.fx.alife.bean

/**
 * Sort options of the goods search results; typeCode is sent as the "rank" parameter.
 */
enum class SearchGoodsSelect(val typeCode: String) {
    COMPLEX(""),
    PRICE("price"),
    PROFIT_RATIO("commissionRate")
}
