/*
 * Base callback with one empty hook for each error category, so subclasses override only the ones
 * they handle.
 */
package net.jalvovia.callback

abstract class ErrorCallback {
    open fun onNetworkError(e: Exception) {}
    open fun onTimeoutError(e: Exception) {}
    open fun onConnectionError(e: Exception) {}
    open fun onResponseError(e: Exception) {}
    open fun onUnexpectedError(e: Throwable) {}
}
