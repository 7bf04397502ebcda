package com.fx.alife.function.coupon_center

import com.fx.alife.base.BaseVMViewModel

/**
 * The coupon centre host makes no calls of its own; its three list fragments load the coupons.
 */
class CouponCenterViewModel : BaseVMViewModel()
