/*
 * View and activity helpers: a shared last-click timestamp that throttles actions, main-thread
 * dispatch, adding a query parameter to a URL string, and hiding or showing the soft keyboard.
 */
package h.i.c.ui

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.paging.ExitPrompt

/**
 * Shared by runThrottled and the accessor pair, so any caller of setLastClickTime also moves the
 * throttle window.
 */
private var lastClickTime: Long = 0

fun getLastClickTime(): Long {
    return lastClickTime
}

fun setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Runs block inline when already on the main looper's thread, otherwise posts it to the main
 * looper to run later.
 */
internal fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post {
            block()
        }

    }
}

fun AppCompatActivity.runThrottled(block: (() -> Unit)? = null) {
    // A call within 2000 ms of the last accepted one shows ExitPrompt and keeps the old timestamp:
    // accepted at 0, refused at 1500, accepted again at 2001.
    if ((System.currentTimeMillis() - lastClickTime) > 2000) {
        block?.invoke()
        lastClickTime = System.currentTimeMillis()
    } else {
        ExitPrompt.show(this)
    }
}

internal fun String.appendQueryParameter(keyTitle: String, value: String?): String {
    val uri = Uri.parse(this)
    val queryBuilder = uri?.buildUpon()
    val queryParameter = uri?.getQueryParameter(keyTitle) ?: ""
    // Appends only when the URL has no non-blank value for the key and value is non-blank: "a?x=1"
    // with y=2 gives "a?x=1&y=2", while an existing y leaves the string unchanged.
    return if (queryParameter.isBlank() && value?.isBlank() == false) {
        queryBuilder?.appendQueryParameter(keyTitle, value)?.build()?.toString() ?: ""
    } else {
        this
    }
}

/**
 * 隐藏键盘（默认清除焦点）
 *
 * @receiver Activity
 * @param view 目标视图
 */
internal fun Activity.hideKeyboard(view: View) {
    hideKeyboardAndClearFocus(view, true)
}

/**
 * 隐藏键盘（是否清除焦点）
 *
 * @receiver Activity
 * @param view 目标视图
 * @param clearFocus 是否清除焦点
 */
internal fun Activity.hideKeyboardAndClearFocus(view: View, clearFocus: Boolean) {
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When the input method is not active, the method returns before focus is cleared.
    if (!imm.isActive) return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    if (!clearFocus) return
    view.clearFocus()
}

/**
 * 显示键盘
 *
 * @receiver Activity
 * @param view 目标视图
 */
internal fun Activity.showKeyboard(view: EditText) {
    val runnable = Runnable { focusAndShowKeyboard(view, this) }
    // Focusing and the SHOW_FORCED request run 200 ms later on the view's message queue.
    view.postDelayed(runnable, 200)
}

/**
 * 请求聚焦并显示键盘
 *
 * @param view 目标视图
 * @param activity Activity
 */
private fun focusAndShowKeyboard(view: EditText, activity: Activity) {
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(
        view,
        InputMethodManager.SHOW_FORCED
    )
}
