/*
 * Holds one SKU's code, picture, price, commissions and stock, all nullable until filled from the
 * reply.
 */
package com.fx.alife.bean

/**
 * One SKU; propertyCode joins the chosen value ids with "_". Prices in fen.
 */
class SKUBean {
    var id: String? = null
    var propertyCode: String? = null
    var picUrl: String? = null
    var salePrice: Long? = null
    var commission: Long? = null
    var userCashCommission: Long? = null
    var stock: Long? = null
}
