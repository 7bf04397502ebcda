/*
 * Loads footprint pages for the list screen; the class is open, and SearchFootViewModel reuses it
 * unchanged for searching.
 */
package com.fx.alife.function.customer_footprint

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CustomerFootPrintBean
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

open class CustomerFootprintViewModel : BaseVMViewModel() {

    /**
     * One page of footprints (page, size, and nickname when searching); null entries are left
     * out of the request. method is called on success only.
     */
    fun getFootmarks(map: Map<String, Any?>, method: (ListData<CustomerFootPrintBean>?) -> Unit) {
        // A fresh map without nulls: for example, {page=1, size=20, nickname=null} sends only page
        // and size.
        val params = HashMap<String, Any>()
        map.forEach { (key, value) -> if (value != null) params[key] = value }
        // On error nothing is called, so the caller's list stays as it was.
        getApiService()?.getFootprints(params)?.subscribeWithObserver(
            CallbackObserver<ListData<CustomerFootPrintBean>>()
                .onSuccess { method(it) }
                .onError { }
        )
    }
}
