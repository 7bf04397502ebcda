/*
 * Fetches coupon pages through the API service and reports the result through a callback rather
 * than LiveData.
 */
package com.fx.alife.function.coupon_center.fragment

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.order.CouponBean
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * One page of the user's coupons of one status (couponStatus 1 unused, 0 used, 2 expired).
 * The callback gets null when the call failed.
 */
class CouponListViewModel : BaseVMViewModel() {

    fun getCouponList(map: MutableMap<String, Any>, callback: (ListData<CouponBean>?) -> Unit) {
        // If getApiService() returns null, the safe calls skip the request and callback is never
        // called, so callers cannot count on a reply.
        getApiService()?.getUserCoupons(map)?.subscribeWithObserver(
            CallbackObserver<ListData<CouponBean>>()
                .onSuccess { callback(it) }
                .onError { callback(null) }
        )
    }
}
