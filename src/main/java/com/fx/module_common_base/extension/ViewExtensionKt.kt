/*
 * Extension helpers for Android views. An amount box drops input past two decimals and switches
 * font size. On each change it reports the amount in cents together with the fee from
 * getHandlingFee. The RecyclerView helpers each set a layout manager, then the adapter, then hand
 * the adapter a copy of the list. The rest set visibility, throttle clicks, strike through prices
 * and size price parts, and the short names at the end only forward to these helpers.
 */
package com.fx.module_common_base.extension

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.R
import com.fx.module_common_base.utils.SpaceItemDecoration
import com.fx.module_common_base.view.empty.view.EmptyDefaultView
import app.paging.DensityUtils
import java.math.BigDecimal
import kotlin.math.roundToLong

/**
 * 限制输入框，输入金额为最多2位小数，改变字体大小
 */
fun EditText.enterTwoDecimalPlacesFontSizeDiff(minimumAmount: Long?, serviceFeeRate: Int? = 0, serviceDiscountsFeeRate: Int? = 0, minimumWithdraw:Long? = 0,maximumWithdraw:Long? = 0, method: ((s: Long?, handlingFee: Long) -> Unit)? = null) {

    var text = this
    text.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.isEmpty() == true) {
                // Empty text uses the 20 size and any content uses 32, and the size is set only
                // when it differs, not on every keystroke.
                if (text.textSize != 20f) {
                    text.textSize = 20f
                }
                // Clearing the box reports zero amount and zero fee.
                method?.invoke(0, 0)
            } else {
                if (text.textSize != 32f) {
                    text.textSize = 32f
                }
                var temp = s.toString()
                val posDot = temp.indexOf(".")
                if (posDot != -1) {
                    // The text is cut to two decimals only when more follow the dot, for example
                    // "12.345" has the dot at 2 and 5 < 6, so it becomes "12.34".
                    if (posDot + 3 < temp.length) {
                        temp = temp.substring(0, posDot + 3)
                        // setText runs this watcher again with the cut text before this call goes
                        // on, and setSelection keeps the cursor at the end.
                        setText(temp)
                        setSelection(temp.length)
                    }
                }
                // Amount is passed in cents: "12.34" becomes 1234. The float step can round inputs
                // with many integer digits off by a cent. Text that is not yet a number, such as a
                // lone "." or "-", reports zero amount and zero fee.
                if (temp.toBigDecimalOrNull() == null) {
                    method?.invoke(0, 0)
                    return
                }
                // The fee comes from the same cut text that gives the amount.
                method?.invoke((BigDecimal(temp).toFloat()*100).roundToLong(), this@enterTwoDecimalPlacesFontSizeDiff.getHandlingFee(
                    temp, minimumAmount, serviceFeeRate, serviceDiscountsFeeRate, minimumWithdraw, maximumWithdraw))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun EditText.getHandlingFee(s: String?,minimumAmount: Long?, serviceFeeRate: Int?=0, serviceDiscountsFeeRate: Int?=0, minimumWithdraw:Long?=0,maximumWithdraw:Long?=0): Long {
    //计算手续费
    if (s.isNullOrBlank()) {
        return 0L
    }
    // The checks run in order: blank text, fixed fee, too small an amount, no rate, computed fee.
    // When both limits are nonzero and the minimum is not below the maximum, the fee is always
    // maximumWithdraw, whatever the amount.
    return if (minimumWithdraw!=0L &&maximumWithdraw!=0L &&(minimumWithdraw?:0)>=(maximumWithdraw?:0)) {
        return maximumWithdraw?:0
    }  else if((BigDecimal(s).toFloat()*100)<(minimumAmount?:0)){
        -1L
    }else if (serviceFeeRate == null || serviceFeeRate ==0) {
        // A null or zero rate means no fee.
        0L
    } else {
        //用户提现金额乘以（提现费率减去提现服务折扣率）/10000四舍五入
        val value = ((BigDecimal(s).toFloat()*100) * ((serviceFeeRate?:0) - (serviceDiscountsFeeRate?:0)) * 0.0001f).roundToLong()
        // The fee is clamped between minimumWithdraw and maximumWithdraw. For example, 100.00 at
        // rate 60 with discount 10 gives 10000*50*0.0001 = 50. A maximum of 0 is unset and
        // clamps nothing.
        if (value < (minimumWithdraw?:0)) {
            // A discount larger than the rate gives a negative value, which this branch raises to
            // minimumWithdraw, or to 0 when that is null.
            minimumWithdraw ?: 0
        }else if((maximumWithdraw ?: 0L) != 0L && value > (maximumWithdraw?:0)){
            maximumWithdraw ?: 0
        }
        else {
            value
        }
    }
}

@SuppressLint("ResourceType")
fun <T> RecyclerView.initGridViewAndAddData(list: List<T>?, spanCount: Int? = 2,adapter: BaseQuickAdapter<T, BaseViewHolder>?,isDivider:Boolean?=false) {
    // A null adapter makes the call do nothing, and errorView is just the adapter.
    var errorView = adapter ?: return
    val layoutManager = GridLayoutManager(context, spanCount?: 2, RecyclerView.VERTICAL, false)
    // Each call builds a new empty view with the search placeholder image and text.
    var emptyView = EmptyDefaultView(context)
    emptyView.binding?.apply {
        tvErrorImage.setImageResource(R.mipmap.common_placeholder_search)
        tvErrorText.text = "抱歉，没有找到你想搜索的商品"
    }
    errorView.setEmptyView(emptyView)
    if(isDivider ==true){
        // Each call with isDivider true adds one more 9dp spacing decoration, so repeated calls
        // stack the spacing.
        val spaceItemDecoration=SpaceItemDecoration(DensityUtils.dpToPx(context,9f))
        addItemDecoration(spaceItemDecoration)
    }
    this.layoutManager = layoutManager

    // The layout manager and adapter are attached before the data is handed in.
    this.adapter = errorView
    // The adapter gets its own copy of the list, and an empty one for a null list.
    errorView.setNewInstance(list?.toMutableList() ?: ArrayList())
}

@SuppressLint("ResourceType")
fun <T> RecyclerView.initGridViewAndAddDataNoEmpty(list: List<T>?, spanCount: Int? = 2,adapter: BaseQuickAdapter<T, BaseViewHolder>?) {
    // This is the same grid setup without the empty view and without spacing.
    var errorView = adapter ?: return
    val layoutManager = GridLayoutManager(context, spanCount?: 2, RecyclerView.VERTICAL, false)

    this.layoutManager = layoutManager

    this.adapter = errorView
    errorView.setNewInstance(list?.toMutableList() ?: ArrayList())
}

fun <T> RecyclerView.initHorizontalAndAddData(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) {
    var errorView = adapter ?: return
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.layoutManager = layoutManager
    this.adapter = errorView
    errorView.setNewInstance(list?.toMutableList() ?: ArrayList())
}

fun <T> RecyclerView.initHorizontalAndAddDataNotScroll(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) {
    var errorView = adapter ?: return
    // This manager refuses horizontal scrolling, so the row stays fixed.
    val layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false){
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
    this.layoutManager = layoutManager
    this.adapter = errorView
    errorView.setNewInstance(list?.toMutableList() ?: ArrayList())
}

fun SwipeRefreshLayout.initUI(oRefreshListener :(()->Unit)?=null){
    // The listener is set even when none is passed, and nothing here ends the refresh spinner.
    setColorSchemeColors(ContextCompat.getColor(context,R.color.color_111111))
    setOnRefreshListener {
        oRefreshListener?.invoke()
    }
}

fun <T> RecyclerView.initVerticalAndAddData(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) {
    var errorView = adapter ?: return
    // The default LinearLayoutManager is vertical.
    val layoutManager = LinearLayoutManager(context)
    this.layoutManager = layoutManager
    this.adapter = errorView
    errorView.setNewInstance(list?.toMutableList() ?: ArrayList())
}

/**
 * 设置View是否显示（true，显示。false，不显示（占位置））
 */
fun View.setInVisibility(isShow: Boolean) {
    visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

inline fun View.setOnSingleClickListener(crossinline onClick: () -> Unit) {
    setOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View) {
            // Clicks are off until 500 ms after onClick returns. If onClick throws, the view stays
            // unclickable.
            isClickable = false
            onClick.invoke()
            this@setOnSingleClickListener.postDelayed({
                isClickable = true
            }, 500)
        }
    })
}

fun TextView.setTextLine(money: String) {
    // Assigning the flags replaces every other paint flag with just strike-through and anti-alias.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    text = money
}

fun TextView.setTextSmallDecimalPoint(money: String, bigSize: Int, smallSize: Int) {
    val span = SpannableStringBuilder()
    // The ¥ sign is index 0 and gets the small size. The whole amount gets the big size.
    span.append("¥" + money)
    span.setSpan(AbsoluteSizeSpan(smallSize, true), 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(AbsoluteSizeSpan(bigSize, true), 1, span.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    // For "12.50" the text "¥12.50" has its dot at 3, and the later small span covers indexes 4 to
    // 6, the "50".
    if ((span.toString()).contains(".")) {
        span.setSpan(AbsoluteSizeSpan(smallSize, true), span.toString().indexOf(".") + 1, span.toString().length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = span
}

/**
 * 设置View是否显示（true，显示。false，不显示（不占位置））
 */
fun View.setVisibility(isShow: Boolean) {
    visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

// Other names under which the screens import the helpers above (each used by several screens).

fun View.setVisible(isShow: Boolean) = setVisibility(isShow)

/**
 * This is the same as setTextSmallDecimalPoint.
 */
fun TextView.setPriceText(money: String, bigSize: Int, smallSize: Int) = setTextSmallDecimalPoint(money, bigSize, smallSize)

/**
 * bindList, bindAdapter and the two-argument bindData all set up a vertical list.
 */
fun <T> RecyclerView.bindList(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) = initVerticalAndAddData(list, adapter)

fun <T> RecyclerView.bindAdapter(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) = initVerticalAndAddData(list, adapter)

fun <T> RecyclerView.bindData(list: List<T>?, adapter: BaseQuickAdapter<T, BaseViewHolder>?) = initVerticalAndAddData(list, adapter)

/**
 * This grid form passes spanCount, keeps isDivider false and still sets the search empty view.
 */
fun <T> RecyclerView.bindData(list: List<T>?, spanCount: Int, adapter: BaseQuickAdapter<T, BaseViewHolder>?) = initGridViewAndAddData(list, spanCount, adapter)
