/*
 * Adapts RxJava's SingleObserver to four replaceable lambdas that the extension functions set:
 * onStart runs on subscribe, then either successMethod or onError runs, and onEnd follows on every
 * terminal path. Failures are sorted by type. A missing data field counts as success with null, an
 * invalid login always goes to the shared resultListener, and other errors go there only when
 * reportErrors is true.
 */
package net.rx

import com.framework.lib_network.remote.ErrorApiException
import com.framework.lib_network.remote.LoginInvalidApiException
import com.framework.lib_network.remote.NoDataApiException
import com.framework.lib_network.utils.NetworkBreakException
import com.google.gson.JsonSyntaxException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import net.rentarex.ApiManager
import org.koin.core.component.KoinComponent

/**
 * @param T 响应数据的 data 字段可空类型
 */
class CallbackObserver<T> : SingleObserver<T>, KoinComponent {

    var onStart: (disposable: Disposable) -> Unit = {}
    var successMethod: (entity: T?) -> Unit = {}
    var onError: (error: Throwable) -> Unit = {}
    var onEnd: () -> Unit = {}

    /**
     * Nullable, and only the value true turns reporting on, so null behaves like false.
     */
    var reportErrors: Boolean? = true


    override fun onError(e: Throwable) {

        // handleResponse throws this for a success code with null data, so the caller's success
        // callback receives null and the error callback is skipped.
        if (e is NoDataApiException) {
            successMethod.invoke(null)
            onEnd.invoke()
            return
        }
        // Reported through onUnexpectedError even when reportErrors is false.
        if (e is LoginInvalidApiException) {
            //登录失效
            ApiManager.getInstance().getRequestBuilder().resultListener?.onUnexpectedError(e)
            onError.invoke(e)
            onEnd.invoke()
            return
        }

        if (reportErrors == true) {
            // The first matching branch wins, and any type not listed goes to onUnexpectedError.
            when (e) {

                is NetworkBreakException -> {
                    //当前为没有网络状态
                    ApiManager.getInstance().getRequestBuilder().resultListener?.onNetworkError(e)
                }
                is SocketTimeoutException -> {
                    //当前为请求接口方法超时
                    ApiManager.getInstance().getRequestBuilder().resultListener?.onTimeoutError(e)
                }
                is JsonSyntaxException -> {
                    //当前GSON解析异常
                    ApiManager.getInstance().getRequestBuilder().resultListener?.onResponseError(e)
                }
                is ErrorApiException -> {
                    //其他的错误异常
                    ApiManager.getInstance().getRequestBuilder().resultListener?.onConnectionError(e)
                }
                else -> {
                    //其他的错误异常
                    ApiManager.getInstance().getRequestBuilder().resultListener?.onUnexpectedError(
                        e
                    )
                }

            }
        }
        onError.invoke(e)
        onEnd.invoke()
    }

    override fun onSubscribe(d: Disposable) {
        onStart.invoke(d)
    }

    /**
     * onEnd follows onSuccess so callers can release loading state in one place.
     */
    // Hidden from Kotlin callers, like the callback kept as successMethod, so that their
    // .onSuccess { } builds the observer (net.rx.onSuccess) even when T is Any; RxJava still calls it.
    @Deprecated("called by RxJava only", level = DeprecationLevel.HIDDEN)
    override fun onSuccess(t: T & Any) {
        successMethod.invoke(t)
        onEnd.invoke()
    }
}
