/*
 * Returns a channel string: the value from h.p.a.a.h_2.c when it is not blank, "alife" for a null
 * context or blank value, and an empty string if that call throws.
 */
package app.paging

import android.content.Context

/**
 * 获取渠道号
 */

object ChannelUtils {
    fun getChannel(context: Context?): String {
        if (context == null) {
            return "alife"
        }
        return try {
            val channel = h.p.a.a.h_2.c(context)
            if (!channel.isNullOrBlank()) channel else "alife"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
