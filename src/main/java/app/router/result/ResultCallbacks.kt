/*
 * Stores a result callback on a c request under RESULT_CALLBACK_KEY, wrapped in a ResultCallback
 * object, and wraps it back into a Kotlin function when it is read. setCallback returns the same
 * request, so calls can be chained.
 */
package app.router.result

import android.content.Intent
import h.u.a.a.e.c

const val RESULT_CALLBACK_KEY = "StartActivityLauncher.OnResultCallback"

fun c.getCallback(): ((Int, Intent?) -> Unit)? {
    val callback = this.d(ResultCallback::class.java, RESULT_CALLBACK_KEY)
    // Returns null when the lookup by d finds nothing under the key.
    return callback?.let { { resultCode: Int, data: Intent? -> it.onResult(resultCode, data) } }
}

fun c.hasCallback(): Boolean {
    return this.d(ResultCallback::class.java, RESULT_CALLBACK_KEY) != null
}

fun c.setCallback(callback: (Int, Intent?) -> Unit): c {
    this.s(RESULT_CALLBACK_KEY, object : ResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            callback.invoke(resultCode, data)
        }
    })
    return this
}
