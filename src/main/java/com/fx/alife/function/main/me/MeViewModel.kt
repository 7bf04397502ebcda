/*
 * Fetches the "me" page data with each call and shows loading only when asked. Once the request is
 * made, the callback gets either the bean or null.
 */
package com.fx.alife.function.main.me

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.MeInfBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class MeViewModel : BaseVMViewModel() {

    /**
     * The "me" page data; method gets null when the request fails.
     */
    fun getMeData(isShowLoading: Boolean, method: (MeInfBean?) -> Unit) {
        getApiService()?.getMeInfo()?.subscribeWithObserver(
            CallbackObserver<MeInfBean>()
                .onStart { if (isShowLoading) showLoading() }
                .onSuccess { method(it) }
                .onError { method(null) }
                .onEnd { hideLoading() }
        )
    }
}
