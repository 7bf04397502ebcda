/*
 * Requests the withdraw tabs from apiService, keeps their remark for the wallet screen and passes
 * the result to an optional callback; failures show a toast instead.
 */
package com.fx.alife.function.wallet.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.WithDrawTabBean
import app.util2.ToastUtils
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class WalletViewModel : BaseVMViewModel() {
    var remark = ""
    /**
     * A null isShowLoading counts as false, but hideLoading runs on end either way; with no
     * apiService nothing is sent and method is not called.
     */
    fun toRequestTab(isShowLoading: Boolean? = false, method: ((it: WithDrawTabBean?) -> Unit)? = null) {
        apiService?.getWithdrawTabs()
            ?.subscribeWithObserver(
                CallbackObserver<WithDrawTabBean>()
                    .onStart { if (isShowLoading == true) showLoading() }
                    .onSuccess {
                        remark = it?.remark ?: ""
                        method?.invoke(it)
                    }
                    .onError { ToastUtils.showShortText(it.message.toString()) }
                    .onEnd { hideLoading() }
            )
    }
}
