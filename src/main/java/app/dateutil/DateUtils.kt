/*
 * Converts between epoch times and text with SimpleDateFormat under Locale.CHINA, and turns an
 * epoch-seconds time into a short Chinese relative label. Millisecond and second inputs go through
 * separate functions, and toRelativeTime falls back to formatUnixTime for older times.
 */
package app.dateutil

import android.text.TextUtils
import com.fx.module_common_base.utils.date.DateStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting and parsing in the device's time zone.
 */
object DateUtils {

    /**
     * 毫秒时间戳转日期字符串
     */
    fun getDateStr(millis: Long, style: DateStyle): String =
        SimpleDateFormat(style.value, Locale.CHINA).format(Date(millis))

    /**
     * 秒级时间戳转日期字符串 (the server's times are epoch seconds)
     */
    fun formatUnixTime(seconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

    /**
     * 日期字符串转毫秒时间戳. An empty or unreadable date stands for now, so a range with no end
     * yet is open up to the present.
     */
    fun parseMillis(date: String?, pattern: String): Long {
        // TextUtils.isEmpty covers both null and "", so the date!! below cannot fail.
        if (TextUtils.isEmpty(date)) return System.currentTimeMillis()
        return try {
            // A new formatter on each call means no SimpleDateFormat, which keeps parse state, is
            // shared between threads; a null parse result also falls back to now.
            SimpleDateFormat(pattern, Locale.CHINA).parse(date!!)?.time ?: System.currentTimeMillis()
        } catch (e: ParseException) {
            System.currentTimeMillis()
        }
    }

    /**
     * How long ago an epoch-seconds time was: 刚刚 (under a minute), N分钟前, N小时前, N天前 (under a
     * month), else the date; null gives an empty text.
     */
    fun toRelativeTime(seconds: Long?): String {
        if (seconds == null) return ""
        // Both sides are in seconds; a time in the future gives a negative diff, which lands in
        // 刚刚.
        val diff = System.currentTimeMillis() / 1000 - seconds
        return when {
            diff < 60 -> "刚刚"
            // Integer division truncates, so a diff of 119 gives 1分钟前.
            diff < 3600 -> "${diff / 60}分钟前"
            // A diff of 7199 gives 7199 / 3600 = 1, so it shows 1小时前, not 2.
            diff < 86400 -> "${diff / 3600}小时前"
            // 30 * 86400 is 30 days in seconds, so 29 days shows 29天前 and day 30 shows the date.
            diff < 30 * 86400 -> "${diff / 86400}天前"
            else -> formatUnixTime(seconds, "yyyy-MM-dd")
        }
    }
}
