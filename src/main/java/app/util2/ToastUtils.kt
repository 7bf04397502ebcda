/*
 * Shows toasts in a custom centered layout built from the application context, with one path using
 * the platform's default toast. Public methods resolve string resources or take text, pick short
 * or long duration and pass both to showToast. showToast trims the text, inflates view_toast and
 * shows it; any exception there is printed and dropped.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.fx.alife.ALifeApplication
import com.fx.alife.R

object ToastUtils {

    /** Callers write ToastUtils.instance.showShortText(..); the object itself is that instance. */
    val instance: ToastUtils get() = this
    /**
     * toast展示
     */
    private fun showToast(text: String, duration: Int) {
        try {
            // Empty text shows nothing.
            if (TextUtils.isEmpty(text)) return
            //去掉前后空格
            var start = 0
            var end = text.length - 1
            var isCountSpace = false
            // Trims characters whose code is at most that of space from both ends: start moves
            // right until the first visible character, then end moves left. For "  hi " start
            // becomes 2 and end 3, giving hi; all-space text gives an empty toast.
            for (i in 0..end) {
                val curChar = if (isCountSpace) text[end] else text[start]
                val isSpace = curChar.code <= ' '.code
                if (!isCountSpace) {
                    if (isSpace) {
                        start++
                    } else {
                        isCountSpace = true
                    }
                } else {
                    if (isSpace) {
                        end--
                    } else {
                        break
                    }
                }
            }
            val splitStr = text.substring(start, end + 1)
            // 获得LayoutInflater对象
            val inflater: LayoutInflater =
                LayoutInflater.from(ALifeApplication.instance)
            val mLayout: View = inflater.inflate(R.layout.view_toast, null)
            val tvTitle: TextView = mLayout.findViewById(R.id.view_toast_tv)
            tvTitle.gravity = Gravity.CENTER
            tvTitle.text = splitStr
            val toast = Toast(ALifeApplication.instance)
            // Centered, with a small pixel offset from the middle.
            toast.setGravity(Gravity.CENTER, 12, 20)
            toast.duration = duration
            toast.view = mLayout
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeToast(context: Context, text: String, duration: Int) {
        // Platform default toast using the caller's context instead of the custom layout.
        android.widget.Toast.makeText(context, text, duration).show()
    }

    /**
     * @param strId         toast内容
     */
    fun showLongRes(strId: Int) {
        val text: String = ALifeApplication.instance.resources.getString(strId)
        showToast(text, Toast.LENGTH_LONG)
    }

    /**
     * @param text         toast内容
     */
    fun showLongText(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    /**
     * @param strId         toast内容
     */
    fun showShortRes(strId: Int) {
        val text: String = ALifeApplication.instance.resources.getString(strId)
        showToast(text, Toast.LENGTH_SHORT)
    }

    /**
     * 带context 展示toast
     * @param strId      toast内容
     * @param isAlipay   是否仅支付使用
     */
    fun showResWithContext(context: Context, strId: Int, isAlipay: Boolean) {
        // isAlipay picks the default platform toast with the given context; otherwise the custom
        // one is used. Both are short, and the string is always read from the application
        // resources.
        if (isAlipay) {
            val text: String = ALifeApplication.instance.resources.getString(strId)
            makeToast(context, text, Toast.LENGTH_SHORT)
        } else {
            val text: String = ALifeApplication.instance.resources.getString(strId)
            showToast(text, Toast.LENGTH_SHORT)
        }
    }

    /**
     * @param text         toast内容
     */
    fun showShortText(text: String) {
        showToast(text, Toast.LENGTH_SHORT)
    }
}
