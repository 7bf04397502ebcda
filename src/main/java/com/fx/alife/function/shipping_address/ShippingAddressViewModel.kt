/*
 * Wraps the list screen's three calls and passes the caller's parameter map through unchanged.
 * Each callback is tied to success alone.
 */
package com.fx.alife.function.shipping_address

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.ShippingAddressBean
import net.rx.CallbackObserver
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * The address list screen's calls; each callback runs only when the server accepted the call.
 */
class ShippingAddressViewModel : BaseVMViewModel() {

    fun getAddressList(map: MutableMap<String, Any>, callback: (ListData<ShippingAddressBean>?) -> Unit) {
        // When getApiService() returns null, none of these methods sends anything or calls back.
        getApiService()?.getAddressList(map)?.subscribeWithObserver(
            CallbackObserver<ListData<ShippingAddressBean>>().onSuccess { callback(it) }
        )
    }

    fun deleteAddress(map: MutableMap<String, Any>, callback: () -> Unit) {
        getApiService()?.deleteAddress(map)?.subscribeWithObserver(
            CallbackObserver<Any>().onSuccess { callback() }
        )
    }

    fun updateDefaultAddress(map: MutableMap<String, Any>, callback: () -> Unit) {
        getApiService()?.setDefaultAddress(map)?.subscribeWithObserver(
            CallbackObserver<Any>().onSuccess { callback() }
        )
    }
}
