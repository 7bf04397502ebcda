/*
 * Sends three network requests for the bank-card flow: the bill-detail list, an SMS code and the
 * bank-card binding, and passes each result to caller lambdas. Each call goes through
 * getApiService() and a CallbackObserver. If getApiService() returns null, the safe-call chain
 * skips the request and no lambda fires.
 */
package com.fx.alife.function.login.viewmodel

import android.text.TextUtils
import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.FlowDetailsBean
import com.fx.alife.bean.bean_request.SendCodeBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver
import app.util2.ToastUtils

class BankCardViewModel : BaseVMViewModel() {

    //请求流水详情list
    fun getFolwDrtails(map: HashMap<String, Any>, error: (it: String?) -> Unit, callback: (data: ListData<FlowDetailsBean>?) -> Unit) {
        getApiService()?.getBillList(map)?.subscribeWithObserver(
            CallbackObserver<ListData<FlowDetailsBean>>().onSuccess {
                callback(it)
            }.onError {
                // Calling toString() on a null message yields the text "null", so error never
                // receives null despite its nullable parameter.
                error(it.message.toString())
            }
        )
    }

    //发送验证码
    fun sendCode(mobile: String?, areaNum: String?, type: Int, callback: (isSuccess: Boolean) -> Unit) {
        // Both mobile and areaNum must be non-null and non-empty. Otherwise a toast asks the user
        // to log out and back in, no request is sent and callback is never invoked.
        if (mobile == null || TextUtils.isEmpty(mobile) || areaNum == null || TextUtils.isEmpty(areaNum)) {
            ToastUtils.showShortText("用户信息出错，请退出登陆之后重新登陆再次尝试")
            return
        }
        getApiService()?.sendSmsCode(SendCodeBean(mobile, areaNum, type))?.subscribeWithObserver(
            CallbackObserver<Any>().onStart {
                showLoading()
            }.onSuccess {
                // callback only ever receives true. A failed send has no onError handler, so the
                // caller hears nothing.
                callback(true)
            }.onEnd {
                hideLoading()
            }
        )
    }

    //确认绑卡
    fun trueAddBankCard(map: HashMap<String, Any>, callback: (isSuccess: Boolean) -> Unit) {
        getApiService()?.addBank(map)?.subscribeWithObserver(
            CallbackObserver<Any>().onSuccess {
                // No loading indicator and no error handler here, so callback fires only on
                // success, always with true.
                callback(true)
            }
        )
    }
}
