/*
 * Runs the login-screen requests: mobile login, SMS code sending and the area-code list, each
 * subscribed through a CallbackObserver from getApiService(). On login success the user info is
 * stored, push is turned on, and the caller is told true. On error the caller is told false. Of
 * the three requests, only sendCode shows and hides a loading indicator.
 */
package com.fx.alife.function.login.viewmodel

import com.framework.lib_network.remote.ListData
import com.fx.alife.ALifeApplication
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.RegionModel
import com.fx.alife.bean.bean_request.SendCodeBean
import com.njia.base.model.userinfo.UserInfoModel
import app.paging.AppPrefs
import app.paging.ChannelUtils
import app.push.PushHelper
import app.session.cache.SessionStore
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class LoginViewModel : BaseVMViewModel() {

    //手机登录
    fun molibleLogin(map: Map<String, Any?>, callback: ((it: Boolean?) -> Unit)? = null) {
        getApiService()?.loginByMobile(map)?.subscribeWithObserver(
            CallbackObserver<UserInfoModel>().onStart {

            }.onSuccess {
                // The order matters: the user info is stored first, then push is enabled with the
                // user id from AppPrefs and the app channel, and only then is callback invoked
                // with true.
                SessionStore.setUserInfo(it)
                PushHelper.obtain().turnOnPush(
                    AppPrefs.getUserId(),
                    ChannelUtils.getChannel(ALifeApplication.instance))

                callback?.invoke(true)
            }.onError {
                // Login is the only request in this class that reports failure, with false. A null
                // callback means the caller gets no notice either way.
                callback?.invoke(false)
            }.onEnd {

            }
        )
    }

    //发送验证码
    fun sendCode(mobile: String, areaNum: String, type: Int, success: (isSuccess: Boolean) -> Unit) {

        // There is no empty-input check here. success only ever receives true, and a failed send
        // triggers no callback.
        getApiService()?.sendSmsCode(SendCodeBean(mobile, areaNum, type))?.subscribeWithObserver(
            CallbackObserver<Any>().onStart {
                showLoading()
            }.onSuccess {
                success(true)
            }.onEnd {
                hideLoading()
            }
        )
    }

    //获取区域列表
    fun getArea(callback: ((it: List<RegionModel>?) -> Unit)? = null) {
        getApiService()?.getMobileAreas()?.subscribeWithObserver(
            CallbackObserver<ListData<RegionModel>>().onSuccess {
                // The ListData wrapper is unwrapped to its list. A null response gives null
                // through it?.list, so callback may receive null.
                callback?.invoke(it?.list)
            }
        )
    }
}
