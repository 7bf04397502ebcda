/*
 * Wraps four order-confirmation API calls (create order, default address, payment info and order
 * valuation) behind callbacks for the screen. Each method gets the service from the base class and
 * sends it a mutable copy of the caller's option map. It subscribes with a CallbackObserver that
 * forwards the result to an optional callback. Only createOrder shows the loading indicator, and
 * it hides it only on error. getPayInfo hides it whenever its request ends.
 */
package com.fx.alife.function.pay.confirm_order

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CreateOrderBean
import com.fx.alife.bean.PayInfoBean
import com.fx.alife.bean.ShippingAddressBean
import com.fx.alife.bean.order.OrderValuationBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class ConfirmOrderViewModel : BaseVMViewModel() {

    fun createOrder(option: Map<String, Any>, callback: ((CreateOrderBean?) -> Unit)? = null) {
        // If getApiService() returns null, nothing is sent and the callback is never invoked.
        getApiService()?.let {
            it.createOrder(option.toMutableMap())
                .subscribeWithObserver(
                    CallbackObserver<CreateOrderBean>()
                        .onStart {
                            showLoading()
                        }
                        .onSuccess { data ->
                            callback?.invoke(data)
                        }
                        .onError {
                            // A null argument tells the caller that creation failed; on success
                            // the indicator is not hidden here.
                            callback?.invoke(null)
                            hideLoading()
                        }
                )
        }
    }

    /**
     * There is no error handler, so on failure the callback is simply never called.
     */
    fun getDefaultAddress(callback: ((ShippingAddressBean?) -> Unit)? = null) {
        getApiService()?.let {
            it.getDefaultAddress()
                .subscribeWithObserver(
                    CallbackObserver<ShippingAddressBean>()
                        .onSuccess { data ->
                            callback?.invoke(data)
                        }
                )
        }
    }

    fun getPayInfo(option: Map<String, Any>, callback: ((PayInfoBean?) -> Unit)? = null) {
        getApiService()?.let {
            it.getPayInfo(option.toMutableMap())
                .subscribeWithObserver(
                    CallbackObserver<PayInfoBean>()
                        .onSuccess { data ->
                            callback?.invoke(data)
                        }
                        .onEnd {
                            // onEnd hides the indicator after both success and failure.
                            hideLoading()
                        }
                )
        }
    }

    /**
     * Like getDefaultAddress, this reports results only on success and never touches the loading
     * indicator.
     */
    fun orderValuation(option: Map<String, Any>, callback: ((OrderValuationBean?) -> Unit)? = null) {
        getApiService()?.let {
            it.getOrderValuation(option.toMutableMap())
                .subscribeWithObserver(
                    CallbackObserver<OrderValuationBean>()
                        .onSuccess { data ->
                            callback?.invoke(data)
                        }
                )
        }
    }
}
