/*
 * Passes the caller's query parameters to the income details request. Success goes to callback and
 * the failure message goes to error.
 */
package com.fx.alife.function.main.me.income.viewmodel

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.IncomeDetails
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class IncomeViewModel : BaseVMViewModel() {

    /**
     * One page of income details; error gets the failure message.
     */
    fun getIncomeDetails(
        params: MutableMap<String, Any>,
        error: (String?) -> Unit,
        callback: (ListData<IncomeDetails>?) -> Unit
    ) {
        // When getApiService() returns null, neither callback runs.
        getApiService()?.getIncomeDetails(params)?.subscribeWithObserver(
            CallbackObserver<ListData<IncomeDetails>>()
                .onSuccess { callback(it) }
                .onError { error(it.message) }
        )
    }
}
