/*
 * Builder-style setters for CallbackObserver. Each one stores a single lambda and returns the same
 * observer, so calls can be chained, and a later call for the same callback replaces the earlier
 * one. The onX names are plain aliases of the doOnX versions. doOnError also sets reportErrors,
 * which defaults to true, every time it is called.
 */
package net.rx

import io.reactivex.disposables.Disposable

/**
 * 扩展方法：请求开始回调
 */
fun <T> CallbackObserver<T>.doOnStart(startRequestMethod: (disposable: Disposable) -> Unit): CallbackObserver<T> {
    this.onStart = startRequestMethod
    return this
}

/**
 * 扩展方法：成功回调
 */
fun <T> CallbackObserver<T>.doOnSuccess(successMethod: (entity: T?) -> Unit): CallbackObserver<T> {
    this.successMethod = successMethod
    return this
}

/**
 * 扩展方法：失败回调（可以配置是否上报错误信息）
 * @param reportErrors 是否上报异常信息，默认为上报异常信息
 */
fun <T> CallbackObserver<T>.doOnError(reportErrors: Boolean? = true, errorMethod: (error: Throwable) -> Unit): CallbackObserver<T> {
    // Passing null or false keeps errors out of resultListener, except invalid-login errors.
    this.reportErrors = reportErrors
    this.onError = errorMethod
    return this
}

/**
 * 扩展方法：请求结束回调
 */
fun <T> CallbackObserver<T>.doOnEnd(endRequestMethod: () -> Unit): CallbackObserver<T> {
    this.onEnd = endRequestMethod
    return this
}

fun <T> CallbackObserver<T>.onStart(startRequestMethod: (disposable: Disposable) -> Unit) = doOnStart(startRequestMethod)

fun <T> CallbackObserver<T>.onSuccess(successMethod: (entity: T?) -> Unit) = doOnSuccess(successMethod)

fun <T> CallbackObserver<T>.onError(reportErrors: Boolean? = true, errorMethod: (error: Throwable) -> Unit) =
    doOnError(reportErrors, errorMethod)

fun <T> CallbackObserver<T>.onEnd(endRequestMethod: () -> Unit) = doOnEnd(endRequestMethod)
