/*
 * Runs a callback every second on the main thread, with one Timer per schedule call.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class TimerScheduler {
    private var timer: Timer? = null
    private val timers = mutableListOf<Timer>()

    /**
     * 立即开始，每隔1秒在主线程执行一次action
     */
    fun schedule(action: (() -> Unit)? = null) {
        // Each call starts a new Timer without stopping the previous one. timer holds only the
        // latest, while timers keeps all of them for cancelAll.
        timer = Timer().also {
            timers.add(it)
        }
        val timerTask = TimerTaskRunner(action)
        timer?.schedule(
            timerTask, 0, 1000
        )
    }

    fun cancelAll() {
        // Cancels every Timer but leaves them in the list.
        timers.forEach {
            it?.cancel()
        }
    }

    private class TimerTaskRunner(private val action: (() -> Unit)?) : TimerTask() {
        override fun run() {
            // Timer runs tasks on its own background thread, so the callback is normally posted to
            // the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action?.invoke()
            } else {
                Handler(Looper.getMainLooper()).post(MainThreadRunnable(action))
            }
        }

        private class MainThreadRunnable(private val action: (() -> Unit)?) : Runnable {
            override fun run() {
                action?.invoke()
            }
        }
    }
}
