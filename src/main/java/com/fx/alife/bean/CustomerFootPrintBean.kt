/*
 * Each customer row nests a list of Goods; expireTimeStr arrives already formatted as text.
 */
package com.fx.alife.bean

/**
 * One customer in the footprint list with the goods the customer viewed.
 */
class CustomerFootPrintBean {
    var nickname: String? = null
    var headPic: String? = null
    var expireTimeStr: String? = null
    var items: MutableList<Goods>? = null

    /**
     * A viewed goods item; id is the goods id the row opens; salePrice in fen.
     */
    class Goods {
        var id: String? = null
        var itemTitle: String? = null
        var mainPic: String? = null
        /**
         * In fen, so 1990 is 19.90 yuan.
         */
        var salePrice: Long? = null
    }
}
