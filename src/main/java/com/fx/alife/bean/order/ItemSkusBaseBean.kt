/*
 * Holds the ids and quantity of one order line; the class is open so ItemSkusBean can add the
 * server's valuation fields on top.
 */
package com.fx.alife.bean.order

import java.io.Serializable

/**
 * One SKU line of an order, as chosen in the buy dialog and passed to the order page in an
 * intent.
 */
open class ItemSkusBaseBean : Serializable {
    var itemId: String? = null
    var skuId: String? = null
    var quantity: Int? = null
    var supplierId: String? = null
    var promotionId: String? = null
    var activityDiscountId: String? = null
}
