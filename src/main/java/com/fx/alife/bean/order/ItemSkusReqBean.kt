package com.fx.alife.bean.order

/**
 * The "itemInfo" entry of an order valuation or creation request: the lines of one supplier.
 */
class ItemSkusReqBean(
    var itemSkus: List<ItemSkusBaseBean>? = null,
    var supplierId: String? = null
)
