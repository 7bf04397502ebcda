/*
 * Works in whole seconds and drops any leftover milliseconds, always with two-digit fields and a
 * fixed US locale.
 */
package com.torrerex.njia_lib_video.video.utils

import java.util.Locale

/**
 * Milliseconds as mm:ss, or HH:mm:ss from one hour on; negative times count as 0.
 */
object TimeFormater {
    fun formatMs(ms: Long): String {
        // Example: 3,725,999 ms becomes 3725 s, giving h 1, m 2 and s 5, so 01:02:05; 59,999 ms
        // gives 00:59.
        val total = (if (ms < 0) 0 else ms) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
