/*
 * Scales dp by the system display density; at density 2.75, 10 dp gives 27.5, and adding 0.5
 * before truncation makes it 28 px.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.res.Resources

/**
 * dp to px at the screen's density, rounded to the nearest pixel.
 */
object DPUtil {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
