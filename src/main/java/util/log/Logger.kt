/*
 * Sends debug and info messages to logcat under one fixed tag.
 */
package util.log

import android.util.Log

/** Network debug log. */
object Logger {
    private const val TAG = "net_rentarex"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
