/*
 * Wraps three API calls about withdrawals: fetching withdrawal details for a scene type, sending
 * an SMS code, and submitting a withdrawal. Each call passes a request and a CallbackObserver to
 * subscribeWithObserver. The observer shows loading on start, hides it on end, and reports results
 * back through lambdas the caller supplies.
 */
package com.fx.alife.function.withdraw_detail

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.AccountWithdrawBean
import com.fx.alife.bean.WithdrawDetailBean
import com.fx.alife.bean.bean_request.SendCodeBean
import net.rx.CallbackObserver
import net.rx.doOnEnd
import net.rx.doOnError
import net.rx.doOnStart
import net.rx.doOnSuccess
import net.rx.subscribeWithObserver

class WithdrawDetailViewModel : BaseVMViewModel() {

    fun getWithdrawDetailInf(
        sceneType: Int,
        method:((WithdrawDetailBean?)->Unit)?=null
    ){
        // If getApiService() returns null, no request is made and method is never invoked, not
        // even with null.
        getApiService()?.let {apiService->
            subscribeWithObserver(
                apiService.getWithdrawDetail(HashMap<String, Any>().apply {
                    // The request body is a map with the single key sceneType.
                    this["sceneType"] = sceneType
                }),
                CallbackObserver<WithdrawDetailBean>()
                    .doOnStart {
                        showLoading()
                    }
                    .doOnSuccess {
                        method?.invoke(it)
                    }
                    .doOnError {
                        // Errors reach the caller as null, so a null argument can mean the call
                        // failed.
                        method?.invoke(null)
                    }
                    .doOnEnd {
                        hideLoading()
                    }
            )

        }
    }

    /**
     * No error handler is attached, so on failure success is never called and the caller gets no
     * signal.
     */
    fun sendCode(
        sendCodeBean: SendCodeBean,
        success:()->Unit
    ){
        getApiService()?.let {apiService->
            subscribeWithObserver(
                apiService.sendSmsCode(sendCodeBean),
                CallbackObserver<Any>()
                    .doOnStart {
                        showLoading()
                    }
                    .doOnSuccess {
                        success.invoke()
                    }
                    .doOnEnd {
                        hideLoading()
                    }


            )
        }
    }

    fun toAccountWithdraw(
        bean: AccountWithdrawBean,
        end: () -> Unit = {},
        success:()->Unit
    ){
        // As in the other calls, a null API service skips the request, and neither success nor end
        // runs.
        getApiService()?.let {apiService->
            subscribeWithObserver(
                apiService.withdraw(bean),
                CallbackObserver<Any>()
                    .doOnStart {
                        showLoading()
                    }
                    .doOnSuccess {
                        success.invoke()
                    }
                    .doOnEnd {
                        hideLoading()
                        // end runs after hideLoading from doOnEnd, so callers can react whether or
                        // not success fired; it defaults to a no-op.
                        end.invoke()
                    }


            )
        }
    }
}
