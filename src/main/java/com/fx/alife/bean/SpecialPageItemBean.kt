/*
 * Holds one topic goods row; commissionAmount defaults to 0, so unlike the other prices it is
 * never null.
 */
package com.fx.alife.bean

/**
 * A goods item of a topic page; prices in fen.
 */
class SpecialPageItemBean {
    var itemId: String? = null
    var itemTitle: String? = null
    var picUrl: String? = null
    var recommendDetail: String? = null
    var hotNum: Long? = null
    var salePrice: Long? = null
    var marketPrice: Long? = null
    var commissionAmount: Long = 0
}
