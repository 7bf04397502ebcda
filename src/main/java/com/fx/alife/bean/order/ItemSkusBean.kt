/*
 * Adds display and valuation fields to an order line; as a subclass it is also Serializable and
 * can fill lists typed to the base class.
 */
package com.fx.alife.bean.order

/**
 * An order line as valued by the server. status 1 is set by the app on invalid lines; itemStatus
 * then says why (1 out of stock, 2 removed, else unavailable). salePrice in fen.
 */
class ItemSkusBean : ItemSkusBaseBean() {
    var itemTitle: String? = null
    var picUrl: String? = null
    var skuSalesProps: String? = null
    var salePrice: Long? = null
    var freightInsurance: Int? = null
    var itemStatus: Int? = null
    var status: Int? = null
}
