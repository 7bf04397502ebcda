/*
 * Holds the valued order: valid and invalid lines in separate lists, the coupon state, and the
 * totals, each null when absent.
 */
package com.fx.alife.bean.order

/**
 * Result of ApiService.getOrderValuation; amounts in fen. choseCoupon is the coupon applied,
 * userCoupons the coupons that could be.
 */
class OrderValuationBean {
    var itemSkus: MutableList<ItemSkusBean>? = null
    var invalidItemSkus: MutableList<ItemSkusBean>? = null
    var canCoupon: Boolean? = null
    var choseCoupon: CouponBean? = null
    var userCoupons: MutableList<CouponBean>? = null
    var totalSalePrice: Long? = null
    var deliveryFee: Long? = null
    var discountTotalAmount: Long? = null
    var totalPayAmount: Long? = null
}
