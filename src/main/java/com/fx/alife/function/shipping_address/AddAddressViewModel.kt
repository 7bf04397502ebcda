/*
 * Wraps the address calls. The two lookups only hand back their result, while saving also shows a
 * loading indicator for the length of its request.
 */
package com.fx.alife.function.shipping_address

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.AddressDetailBean
import com.fx.alife.bean.ParsingAddressBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * The add/edit address screen's calls; each callback runs only when the server accepted the call
 * (a refusal is shown by the client's error handling).
 */
class AddAddressViewModel : BaseVMViewModel() {

    fun getAddressDetail(id: String, callback: (AddressDetailBean?) -> Unit) {
        getApiService()?.getAddressDetail(mutableMapOf("id" to id))?.subscribeWithObserver(
            CallbackObserver<AddressDetailBean>().onSuccess { callback(it) }
        )
    }

    fun identifyAddress(content: String, callback: (ParsingAddressBean?) -> Unit) {
        getApiService()?.identifyAddress(mutableMapOf("content" to content))?.subscribeWithObserver(
            CallbackObserver<ParsingAddressBean>().onSuccess { callback(it) }
        )
    }

    /** Adds the address, or modifies it when params hold its "id". */
    fun saveAddress(params: MutableMap<String, Any>, callback: () -> Unit) {
        // Without an API service nothing is sent and the callback never runs.
        val api = getApiService() ?: return
        // Only the key's presence counts. An "id" entry with any value selects modify.
        val call = if (params.containsKey("id")) api.modifyAddress(params) else api.addAddress(params)
        // The indicator is shown in onStart and hidden in onEnd, which pair them around this
        // single request.
        call.subscribeWithObserver(
            CallbackObserver<Any>()
                .onStart { showLoading() }
                .onSuccess { callback() }
                .onEnd { hideLoading() }
        )
    }
}
