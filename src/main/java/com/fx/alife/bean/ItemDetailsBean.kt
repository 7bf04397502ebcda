/*
 * Plain holder of one goods item's data, filled from a server reply and read where a post's goods
 * or its poster is shown.
 */
package com.fx.alife.bean

/**
 * A goods item attached to a find-feed post; prices in fen. cardType, xlQrcodePath and
 * xlQrcodeScene describe the mini-program code drawn on its poster.
 */
class ItemDetailsBean {
    var itemId: String? = null
    var itemTitle: String? = null
    var itemPicUrl: String? = null
    var salePrice: Long? = null
    var originalPrice: Long? = null
    /**
     * Starts at 0 rather than null, so readers always get a number even when the reply leaves it
     * out.
     */
    var shareSelfBuyComm: Long = 0
    var itemDiscoutList: MutableList<GoodsDetailCouponsBean.Discount?>? = null
    var itemCouponList: MutableList<ItemCouponListBean>? = null
    var cardType: Int? = null
    var xlQrcodePath: String? = null
    var xlQrcodeScene: String? = null
    var xlShortLink: String? = null
    var shop_type: String? = null
}
