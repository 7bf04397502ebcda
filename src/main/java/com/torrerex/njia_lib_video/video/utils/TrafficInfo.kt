/*
 * Reads TrafficStats for the app uid on the main looper once a second and divides the byte change
 * by the elapsed uptime. The single instance is shared by every caller, so the handler from the
 * latest getInstance call gets the reports. startCalculateNetSpeed resets the baseline and
 * restarts the loop, and stopCalculateNetSpeed removes the pending sample.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.Context
import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Download speed of the app while it runs: once a second the bytes the app received since the
 * last look, in KB/s, go to the handler as message 1 (obj is the speed).
 */
class TrafficInfo private constructor(private val uid: Int) {
    private var handler: Handler? = null
    /**
     * Sampling always runs on the main thread, whatever thread called start.
     */
    private val looper = Handler(Looper.getMainLooper())
    private var lastBytes = 0L
    private var lastTime = 0L
    private val sample = object : Runnable {
        override fun run() {
            val bytes = received()
            val now = SystemClock.uptimeMillis()
            // Elapsed time is at least 1 ms so the division never uses zero; example: 2,048,000
            // bytes over 1000 ms gives 2000 KB/s.
            val seconds = (now - lastTime).coerceAtLeast(1) / 1000.0
            // A counter that went down yields 0 rather than a negative speed.
            val speed = (bytes - lastBytes).coerceAtLeast(0) / 1024.0 / seconds
            lastBytes = bytes
            lastTime = now
            handler?.sendMessage(Message.obtain(handler, 1, speed))
            // Reschedules itself, so sampling continues until stopCalculateNetSpeed removes it.
            looper.postDelayed(this, INTERVAL_MS)
        }
    }

    fun startCalculateNetSpeed() {
        // Clears any running loop first so a second start never runs two.
        stopCalculateNetSpeed()
        lastBytes = received()
        lastTime = SystemClock.uptimeMillis()
        looper.postDelayed(sample, INTERVAL_MS)
    }

    fun stopCalculateNetSpeed() {
        looper.removeCallbacks(sample)
    }

    /**
     * A negative reading, such as TrafficStats.UNSUPPORTED, counts as 0.
     */
    private fun received(): Long = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0)

    companion object {
        private const val INTERVAL_MS = 1000L
        private var instance: TrafficInfo? = null

        /** The one meter of the app, now reporting to handler. */
        fun getInstance(context: Context, handler: Handler): TrafficInfo {
            // The uid comes from the first call only; later calls change just the handler.
            val info = instance ?: TrafficInfo(context.applicationInfo.uid).also { instance = it }
            info.handler = handler
            return info
        }
    }
}
