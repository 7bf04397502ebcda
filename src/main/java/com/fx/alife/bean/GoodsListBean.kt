/*
 * salePrice 1990 means 19.90 yuan; every field starts null.
 */
package com.fx.alife.bean

/**
 * A goods item shown in a venue card; prices in fen.
 */
class GoodsListBean {
    var mainPic: String? = null
    var salePrice: Long? = null
    var commission: Long? = null
    var userCashCommission: Long? = null
}
