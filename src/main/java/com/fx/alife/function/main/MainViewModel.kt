/*
 * Wraps one configuration request. The result goes to an optional callback given with each call,
 * and nothing is stored in the view model.
 */
package com.fx.alife.function.main

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.ConfigBean
import net.rx.CallbackObserver
import net.rx.onSuccess
import net.rx.subscribeWithObserver

/**
 * View model of the main screen (and of the push trampoline): loads the app configuration.
 */
class MainViewModel : BaseVMViewModel() {

    /**
     * Fetches the configuration; the callback hears it only on success (a failed request is
     * silent, so no upgrade prompt is shown).
     */
    fun getConfigInf(method: ((configBean: ConfigBean?) -> Unit)? = null) {
        // If getApiService() returns null, the request is never made and the callback never runs.
        // With a null callback, the request is still sent.
        getApiService()?.getConfig()?.subscribeWithObserver(
            CallbackObserver<ConfigBean>().onSuccess {
                method?.invoke(it)
            }
        )
    }
}
