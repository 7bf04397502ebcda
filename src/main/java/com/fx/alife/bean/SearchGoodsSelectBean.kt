package com.fx.alife.bean

/**
 * One sort option of the goods search results; collationWhenChecked ("asc", "desc" or "") is sent
 * as the "order" parameter and name is the label shown.
 */
class SearchGoodsSelectBean(
    var type: SearchGoodsSelect? = null,
    var isSelected: Boolean = false,
    var collationWhenChecked: String? = null,
    var name: String? = null
)
