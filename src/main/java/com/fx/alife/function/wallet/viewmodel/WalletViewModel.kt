package com.fx.alife.function.wallet.viewmodel

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.WithDrawTabBean
import core.app.base.util.ToastUtils
import net.rx.CallbackObserver
import core.net.rx.observer.onEnd
import core.net.rx.observer.onError
import core.net.rx.observer.onStart
import core.net.rx.observer.onSuccess
import core.net.rx.observer.subscribeWithObserver

class WalletViewModel : BaseVMViewModel() {
    var remark = ""
    /**
     * Does nothing when apiService is null; the callback is then never invoked.
     */
    fun toRequestTab(isShowLoading: Boolean? = false, method: ((it: WithDrawTabBean?) -> Unit)? = null) {
        apiService?.withdrawTabs()
            ?.subscribeWithObserver(
                CallbackObserver<WithDrawTabBean>()
                    .onStart { if (isShowLoading == true) showLoading() }
                    .onSuccess {
                        // A null bean clears remark to empty, and method still receives the null.
                        remark = it?.remark ?: ""
                        method?.invoke(it)
                    }
                    .onError { ToastUtils.show(it.message.toString()) }
                    .onEnd { hideLoading() }
            )
    }
}
