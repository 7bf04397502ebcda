/*
 * Sends the fans page request and hands the bean to the caller only when the request succeeds.
 */
package com.fx.alife.function.main.me.my_shop_owner.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.FansPageBean
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class MineFansViewModel : BaseVMViewModel() {

    /**
     * The fans page header (counts, inviter, wake content); method is called on success only.
     */
    fun getFansPageData(method: (FansPageBean?) -> Unit) {
        getApiService()?.getFansPage()?.subscribeWithObserver(
            CallbackObserver<FansPageBean>()
                .onSuccess { method(it) }
                .onError { }
        )
    }
}
