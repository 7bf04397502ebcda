/*
 * Looks the name up upper-cased, so hd and HD map alike. An unknown name such as 720p comes back
 * unchanged.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context

/**
 * Display name of a quality: the player's definition codes in Chinese, any other name as it is.
 */
object QualityLanguage {
    private val names = mapOf(
        "FD" to "流畅", "LD" to "标清", "SD" to "高清", "HD" to "超清",
        "OD" to "原画", "2K" to "2K", "4K" to "4K"
    )

    fun getLanguage(context: Context, quality: String): String = names[quality.uppercase()] ?: quality
}
