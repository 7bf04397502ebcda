/*
 * A ConstraintLayout list item that inflates its own layout binding and is filled entirely by
 * setData from a VenueBean. setData shows the logo and name, then either a coupon list or a
 * description line, then picks a countdown by the bean's status. A CountDownUtil counts toward the
 * start or end time, measured from the bean's systemTime, and on finish writes the next status
 * back into the bean. The click handler reads that status, so an item that ends while on screen
 * shows a toast instead of jumping. For the two counting statuses the activity passed in must be
 * an AppCompatActivity, since it is cast.
 */
package com.fx.alife.function.main.find.itemview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.JumpRouter
import app.util2.ToastUtils
import app.util2.loadImage
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.databinding.LayoutItemCircleVenueBinding
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.extension.bindAdapter
import com.fx.module_common_base.extension.setVisible

/**
 * 发现-会场item
 */
class ItemVenueView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout itself.
     */
    private var binding =
        LayoutItemCircleVenueBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only reassigned for the two counting statuses; for OVER or any other status it keeps
     * whatever an earlier call stored.
     */
    var mCountDownUtil: CountDownUtil? = null


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun setData(activity: Activity, venueBean: VenueBean?) {
        binding.ivGoods.loadImage(activity, venueBean?.brandLogo.orEmpty())
        binding.tvTitle.text = venueBean?.venueName.orEmpty()

        // A null bean or a null or empty list both take this branch.
        if (venueBean?.promotionInfoList.isNullOrEmpty()) {
            binding.layoutCoupons.setVisible(false)
            if (venueBean?.description.isNullOrBlank()) {
                // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
                binding.tvSubTitle.visibility = View.INVISIBLE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.text = venueBean?.description.orEmpty()
            }
        } else {
            binding.layoutCoupons.setVisible(true)
            binding.tvSubTitle.setVisible(false)
            binding.rvCoupon.bindAdapter(
                venueBean?.promotionInfoList, GoodsDetailCouponsAdapter(
                    10f
                )
            )
        }

        // Missing times become 0, so for example a null startTime with systemTime 1000 passes
        // -1000 as the duration.
        val startTime = venueBean?.saleStartTime ?: 0L
        val endTime = venueBean?.saleEndTime ?: 0L
        val nowSystemTime = venueBean?.systemTime ?: 0L
        // A null bean gives a null status and falls to the empty else, leaving tvCountDown as it
        // was.
        when (venueBean?.status) {
            HomeListVenueEnum.HAS_NOT_STARTED -> {
                binding.tvCountDown.setText("距开始：0天00时00分00秒")
                //计算倒计时结束时间
                mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                // The remaining time uses the units of the bean's timestamps: start 5000 and
                // system 2000 give 3000; the zero text set above shows until the first tick.
                mCountDownUtil?.start(startTime - nowSystemTime,
                    object : CountDownUtil.CountDownListener {
                        override fun onFinish() {
                            super.onFinish()
                            // Only the bean and the text change here; no end countdown is started
                            // for the new STARTED status.
                            venueBean?.status = HomeListVenueEnum.STARTED
                            binding.tvCountDown.setText("会场活动已开始")
                        }

                        override fun onTick(
                            days: String,
                            hours: String,
                            min: String,
                            seconds: String
                        ) {
                            super.onTick(days, hours, min, seconds)
                            binding.tvCountDown.setText("距开始：${days}天${hours}时${min}分${seconds}秒")
                        }
                    })
            }

            HomeListVenueEnum.STARTED -> {
                binding.tvCountDown.setText("距结束：0天00时00分00秒")
                //计算倒计时结束时间
                mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                mCountDownUtil?.start(endTime - nowSystemTime,
                    object : CountDownUtil.CountDownListener {
                        override fun onFinish() {
                            super.onFinish()
                            // Setting OVER makes later clicks show the ended toast instead of
                            // jumping.
                            venueBean?.status = HomeListVenueEnum.OVER
                            binding.tvCountDown.setText("会场活动已结束")
                        }

                        override fun onTick(
                            days: String,
                            hours: String,
                            min: String,
                            seconds: String
                        ) {
                            super.onTick(days, hours, min, seconds)
                            binding.tvCountDown.setText("距结束：${days}天${hours}时${min}分${seconds}秒")
                        }
                    })
            }

            HomeListVenueEnum.OVER -> {
                binding.tvCountDown.text = "会场活动已结束"
            }

            else -> {}
        }
        //点击优惠券列表时也触发整个item的点击事件
        binding.rvCoupon.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                performClick()//触发item的点击事件
            }
            // Returning false leaves the touch unconsumed, so the coupon list still scrolls and
            // handles it normally.
            false
        }

        // Each setData call replaces the listener, which captures this call's bean and activity.
        setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Clicks are off until the posted action below runs 500 ms later, so a quick
                // second tap is ignored.
                isClickable = false
                if (venueBean?.status == HomeListVenueEnum.OVER) {
                    ToastUtils.instance.showShortText("会场已结束")
                } else {
                    JumpRouter.jump(JumpBean(activity, 7, venueBean?.id))
                }
                postDelayed({
                    isClickable = true
                }, 500)
            }

        })
    }


}
