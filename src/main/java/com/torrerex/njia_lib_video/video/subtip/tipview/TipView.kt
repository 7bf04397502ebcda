/*
 * One message line and two optional buttons are reused for every tip. show fills them and records
 * the kind in shown, and bind shows or hides each button with its label and action. Each hide call
 * clears the view only when its own kind is the one showing, so a late hide for an older tip never
 * removes a newer one.
 */
package com.torrerex.njia_lib_video.video.subtip.tipview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The player's tips, one at a time in the middle: loading, buffering (with percent and speed),
 * an error with a retry button, and the switch to mobile data with continue/stop buttons.
 * Hiding one kind of tip leaves another kind that is shown alone.
 */
class TipView(context: Context) : FrameLayout(context) {
    private val message = TextView(context)
    private val primary = TextView(context)
    private val secondary = TextView(context)
    private var listener: OnTipClickListener? = null
    /**
     * Kind of the visible tip, one of the companion constants; NONE when hidden.
     */
    private var shown = NONE

    init {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        listOf(message, primary, secondary).forEach {
            it.setTextColor(Color.WHITE)
            it.gravity = Gravity.CENTER
            // Padding is in raw pixels, not dp.
            it.setPadding(24, 12, 24, 12)
            box.addView(it)
        }
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setOnTipClickListener(listener: OnTipClickListener) {
        this.listener = listener
    }

    /**
     * A blank msg, the default included, falls back to 加载中...
     */
    fun showNetLoadingTipView(msg: String = "") = show(NET_LOADING, msg.ifBlank { "加载中..." })

    fun hideNetLoadingTipView() = hide(NET_LOADING)

    fun showCancheLoadingTipView() = show(CACHE_LOADING, "缓冲中...")

    fun hideCancheLoadingTipView() = hide(CACHE_LOADING)

    /** speed is in KB/s. */
    fun updateLoadingPercent(percent: Int, speed: Double) {
        // Ignored unless the buffering tip is showing. For example, 45 and 128.26 give 缓冲中 45%
        // 128.3KB/s, using the default locale's decimal separator.
        if (shown == CACHE_LOADING) message.text = "缓冲中 $percent%  ${String.format("%.1f", speed)}KB/s"
    }

    /**
     * For example, code 4003, hexCode FA3 and a null msg give 播放出错, then 错误码：4003（0xFA3） on a
     * second line. hexCode is shown as passed, not derived from code.
     */
    fun showErrorTipView(code: Int, hexCode: String, msg: String?) =
        show(ERROR, "${msg ?: "播放出错"}\n错误码：$code（0x$hexCode）", "重试" to { listener?.onRetryPlay() })

    /**
     * Here a blank msg falls back too. The coded form falls back only on null, so an empty msg
     * there leaves just the code line.
     */
    fun showErrorTipViewWithoutCode(msg: String) =
        show(ERROR, msg.ifBlank { "播放出错" }, "重试" to { listener?.onRetryPlay() })

    fun hideErrorTipView() = hide(ERROR)

    fun isErrorShow(): Boolean = shown == ERROR

    fun showNetChangeTipView() = show(
        NET_CHANGE, "当前为移动网络，继续播放将消耗流量",
        "继续播放" to { listener?.onContinuePlay() }, "停止播放" to { listener?.onStopPlay() }
    )

    /**
     * Hides the NET_CHANGE tip shown by showNetChangeTipView.
     */
    fun hideNetErrorTipView() = hide(NET_CHANGE)

    fun hideAll() {
        // Clearing the kind makes every later hide call do nothing until another tip is shown.
        shown = NONE
        visibility = GONE
    }

    private fun show(kind: Int, text: String, first: Pair<String, () -> Unit>? = null, second: Pair<String, () -> Unit>? = null) {
        // A new tip replaces whatever was showing, text and buttons alike.
        shown = kind
        message.text = text
        bind(primary, first)
        bind(secondary, second)
        visibility = VISIBLE
    }

    private fun bind(button: TextView, action: Pair<String, () -> Unit>?) {
        // A null action hides the button and drops its listener, so a tip without buttons cannot
        // fire the previous tip's action.
        button.visibility = if (action == null) GONE else VISIBLE
        button.text = action?.first
        button.setOnClickListener(if (action == null) null else OnClickListener { action.second() })
    }

    private fun hide(kind: Int) {
        // For example, with the error showing, hideNetLoadingTipView leaves it in place while
        // hideErrorTipView clears it.
        if (shown == kind) hideAll()
    }

    companion object {
        private const val NONE = 0
        private const val NET_LOADING = 1
        private const val CACHE_LOADING = 2
        private const val ERROR = 3
        private const val NET_CHANGE = 4
    }
}
