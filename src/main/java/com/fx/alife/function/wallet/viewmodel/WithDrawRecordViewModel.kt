/*
 * Fetches the withdrawal record list through apiService and hands the result to the caller. The
 * result callback gets the parsed bean on success, or null on error along with a toast of the
 * error message. The end handler then runs endRequestBlock and hides the loading indicator, which
 * is shown only when isShowLoading is true.
 */
package com.fx.alife.function.wallet.viewmodel

import app.util2.ToastUtils
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.WithDrawRecordListBean
import net.rx.CallbackObserver
import net.rx.doOnEnd
import net.rx.doOnError
import net.rx.doOnStart
import net.rx.doOnSuccess
import net.rx.subscribeWithObserver

class WithDrawRecordViewModel: BaseVMViewModel() {
    fun toRequestWithDrawRecord(
        map: Map<String, Any>,
        isShowLoading: Boolean? = false, endRequestBlock: () -> Unit,
        method: ((it: WithDrawRecordListBean?) -> Unit)? = null
    ) {
        // When apiService is null, no request is made and no callback runs, not even
        // endRequestBlock.
        apiService?.getWithdrawRecordList(map.toMutableMap())?.subscribeWithObserver(
            CallbackObserver<WithDrawRecordListBean>()
                .doOnStart {
                    if (isShowLoading == true) {
                        showLoading()
                    }
                }
                .doOnSuccess {
                    method?.invoke(it)
                }
                .doOnError {
                    method?.invoke(null)
                    ToastUtils.showShortText(it.message.toString())
                }
                .doOnEnd {
                    endRequestBlock.invoke()
                    hideLoading()
                }
        )
    }
}
