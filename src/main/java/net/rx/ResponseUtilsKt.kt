/*
 * Turns a Single of BaseResponse into plain data for a CallbackObserver. subscribeWithObserver
 * maps each response through handleResponse, which returns data only for code 200 and otherwise
 * throws a typed exception that CallbackObserver.onError sorts. The work runs on the io scheduler,
 * and results arrive on the Android main thread.
 */
package net.rx

import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ErrorApiException
import com.framework.lib_network.remote.LoginInvalidApiException
import com.framework.lib_network.remote.NoDataApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
fun <T> Single<out BaseResponse<*>>.subscribeWithObserver(networkObserver: CallbackObserver<T>) {
    this.map { response -> (response as BaseResponse<T>).handleResponse() }
        .observeOn(AndroidSchedulers.mainThread()) // 观察者的线程为主线程
        .subscribeOn(Schedulers.io()) // 被观察者的线程为IO线程
        .subscribe(networkObserver)
}

/**
 * 脱壳
 */
fun <T> BaseResponse<T>.handleResponse(): T {

    when (code) {
        ApiCode.SUCCESS_CODE -> {
            return this.data ?: throw NoDataApiException()
        }
        ApiCode.LOGIN_INVALID_CODE -> {

            // Code 40003 becomes LoginInvalidApiException, which CallbackObserver reports whatever
            // reportErrors is set to.
            throw LoginInvalidApiException(msg)
        }
        else -> {
            throw ErrorApiException(this.code, msg)
        }
    }
}

/** The same subscription written as a plain call: subscribeWithObserver(single, observer). */
@JvmName("subscribeSingleWithObserver")
fun <T> subscribeWithObserver(single: Single<out BaseResponse<*>>, networkObserver: CallbackObserver<T>) =
    single.subscribeWithObserver(networkObserver)
