package com.fx.alife.bean

/**
 * One sort option of a venue's goods list; collationWhenChecked ("asc", "desc" or "") is sent as
 * the "order" parameter and name is the label shown.
 */
class VenueGoodsSelectBean(
    var type: VenueGoodsSelect? = null,
    var isSelected: Boolean = false,
    var collationWhenChecked: String? = null,
    var name: String? = null
)
