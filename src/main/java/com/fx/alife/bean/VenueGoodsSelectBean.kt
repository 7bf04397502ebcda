package com.fx.alife.bean

/**
 * One sort option of a goods list (a venue's or the search results'); collationWhenChecked ("asc",
 * "desc" or "") is sent as the "order" parameter and name is the label shown.
 */
class VenueGoodsSelectBean(
    var type: VenueGoodsSelect? = null,
    var isSelected: Boolean = false,
    var collationWhenChecked: String? = null,
    var name: String? = null
)
