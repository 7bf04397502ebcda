/*
 * Plain holder for one claimable coupon as the server sends it; every field is nullable and starts
 * null until filled.
 */
package com.fx.alife.bean

/**
 * A coupon that can be claimed; values in fen, times in epoch seconds, peated is true once the
 * user has claimed it.
 */
class ItemCouponListBean {
    var id: Long? = null
    var title: String? = null
    var couponValue: Long? = null
    var minimumAmount: Long? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var peated: Boolean? = null
}
