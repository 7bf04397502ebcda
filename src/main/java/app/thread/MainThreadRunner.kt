/*
 * Runs a block on the main thread, at once if already there, otherwise posted to run later.
 */
package app.thread

import android.os.Handler
import android.os.Looper

fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                block()
            }
        })
        return
    }

    block()
}
