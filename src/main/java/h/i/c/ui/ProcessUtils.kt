package h.i.c.ui

import android.app.Application
import android.os.Process
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

/**
 * dp转px
 *
 * @param dpValue 值
 * @return px值
 */
internal fun Application.dpToPx(dpValue: Float): Int {
    // The added 0.5f rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * px转dp
 *
 * @param pxValue 值
 * @return dp值
 */
internal fun Application.pxToDp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * sp转px
 *
 * @param spValue 值
 * @return px值
 */
internal fun Application.spToPx(spValue: Float): Int {
    // scaledDensity includes the user's font scale, so results change with the system font size.
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * px转sp
 *
 * @param pxValue 值
 * @return sp值
 */
fun Application.pxToSp(pxValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}


/**
 * 获取进程名字
 *
 * @param application 当前应用
 * @return 进程名字
 */
private fun getProcessName(application: Application): String {
    var reader: BufferedReader? = null
    try {
        // cmdline is padded with NUL characters; the trim below drops them, because they are <= '
        // '.
        val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
        reader = BufferedReader(FileReader(file))
        return reader.readLine().trim { it <= ' ' }
    } catch (ignored: Exception) {
    } finally {
        try {
            reader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // Any read failure yields "", which makes isMainProcess return false.
    return ""
}

/**
 * 是否为主进程
 *
 * @param application 当前应用
 * @return 是否为主进程
 */
fun Application.isMainProcess(): Boolean {
    return applicationInfo.processName == getProcessName(this)
}
