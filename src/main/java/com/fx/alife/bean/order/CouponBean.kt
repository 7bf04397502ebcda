/*
 * Holds one owned coupon with its value, threshold, validity window and status flags, each null
 * when the reply omits it.
 */
package com.fx.alife.bean.order

/**
 * A coupon the user holds. id is the user coupon id, couponId the coupon's own id; amounts in
 * fen, times in epoch seconds. status 1 usable, 0 used; selectStatus 1 marks the coupon chosen for
 * an order; targetUrl is the page where the coupon can be used.
 */
class CouponBean {
    /**
     * A Long, unlike couponId, which is text.
     */
    var id: Long? = null
    var couponId: String? = null
    var title: String? = null
    var description: String? = null
    var amount: Long? = null
    var minimumAmount: Long? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var status: Int? = null
    var selectStatus: Int? = null
    var targetUrl: String? = null
}
