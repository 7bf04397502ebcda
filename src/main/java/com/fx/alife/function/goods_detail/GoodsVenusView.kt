/*
 * Shows a venue banner with logo, name and a live countdown, and opens the venue on click.
 * setViewData fills the views from a GoodsVenueBean, hides the whole view when the bean is null,
 * and cancels any countdown still held in mCountDownUtil. It then starts a new countdown to the
 * start or the end, depending on status. The click listener keeps a reference to the same bean, so
 * when a countdown finishes and marks the venue OVER, later clicks show a toast instead of
 * navigating.
 */
package com.fx.alife.function.goods_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util2.JumpRouter
import app.util2.ToastUtils
import app.util2.loadImage
import com.fx.alife.R
import com.fx.alife.bean.GoodsVenueBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.view.RoundImageView

class GoodsVenusView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Holds the running timer so the next setViewData call can cancel it; stays null until a
     * status that needs a timer is bound.
     */
    private var mCountDownUtil: CountDownUtil? = null

    init {
        inflate(context, R.layout.layout_goods_venus, this)
    }

    /**
     * Property initializers run after the init block above, in declaration order, so the layout is
     * already inflated here; moving init below these lines would leave all three views null.
     */
    private var ivVenueLogo: RoundImageView? = findViewById<View>(R.id.ivVenueLogo) as? RoundImageView

    private var tvVenusTitle: TextView? = findViewById(R.id.tvVenusTitle)

    private var tvVenusTime: TextView? = findViewById(R.id.tvVenusTime)

    @SuppressLint("SetTextI18n")
    fun setViewData(activity: Activity?, venueBean: GoodsVenueBean?) {

        setVisible(venueBean != null)

        ivVenueLogo?.loadImage(activity, venueBean?.brandLogo ?: "")

        tvVenusTitle?.text = venueBean?.venueName ?: ""

        // Missing times fall back to 0, and the remaining time uses the bean's systemTime, not the
        // device clock; for example, start 5000 and system 2000 give 3000 to the timer.
        val startTime = venueBean?.saleStartTime ?: 0L
        val endTime = venueBean?.saleEndTime ?: 0L
        val nowTime = venueBean?.systemTime ?: 0L

        // Rebinding without this would leave two timers writing to tvVenusTime.
        mCountDownUtil?.cancel()

        // Count down to the start or the end of the venue, depending on its status
        when (venueBean?.status) {
            HomeListVenueEnum.HAS_NOT_STARTED -> {
                tvVenusTime?.text = "距开始：0天00时00分00秒"
                // Requires activity to be an AppCompatActivity; a null or plain Activity fails
                // this cast.
                mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                mCountDownUtil?.start(startTime - nowTime, object :CountDownUtil.CountDownListener{

                    override fun onFinish() {
                        super.onFinish()
                        venueBean?.status = HomeListVenueEnum.STARTED
                        tvVenusTime?.text = "会场活动已开始"
                    }

                    override fun onTick(days: String, hours: String, min: String, seconds: String) {
                        super.onTick(days, hours, min, seconds)
                        tvVenusTime?.text = "距开始：${days}天${hours}时${min}分${seconds}秒"
                    }

                })
            }
            HomeListVenueEnum.STARTED -> {
                tvVenusTime?.text = "距结束：0天00时00分00秒"
                mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                mCountDownUtil?.start(endTime - nowTime,object :CountDownUtil.CountDownListener{

                    override fun onFinish() {
                        super.onFinish()
                        // Marking the shared bean OVER makes VenusClickListener show the ended
                        // toast instead of navigating.
                        venueBean?.status = HomeListVenueEnum.OVER
                        tvVenusTime?.text = "会场活动已结束"
                    }

                    override fun onTick(days: String, hours: String, min: String, seconds: String) {
                        super.onTick(days, hours, min, seconds)
                        tvVenusTime?.text = "距结束：${days}天${hours}时${min}分${seconds}秒"
                    }

                })
            }
            HomeListVenueEnum.OVER -> {
                tvVenusTime?.text = "会场活动已结束"
            }
            else -> {}
        }


        // Each call installs a fresh listener bound to the current bean, replacing the earlier
        // one.
        setOnClickListener(VenusClickListener(this, venueBean, activity))
    }

    /**
     * Opens the venue unless it is over; clicks are blocked for 500 ms afterwards.
     */
    class VenusClickListener(
        private val target: View,
        private val bean: GoodsVenueBean?,
        private val activity: Activity?
    ) :
        OnClickListener {

        override fun onClick(v: View?) {
            // Turning off clickability stops repeated taps from triggering a second jump while
            // this one is handled.
            target.isClickable = false
            // Otherwise it navigates with the bean's id, and does nothing when activity is null.
            if (bean?.status == HomeListVenueEnum.OVER)
                ToastUtils.showShortText("会场已结束")
            else activity?.let { JumpRouter.jump(JumpBean(it, 7, id = bean?.id)) }
            // Clicks are enabled again 500 ms later by a runnable posted on the same view.
            target.postDelayed(ClickableResetRunnable(target), 500)
        }

        class ClickableResetRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }

    }

}
