/*
 * Binds one home-feed venue card from a DailyBanners item: logo, new tag, title, coupons or
 * subtitle, a three-column goods grid, and a status-driven countdown. Each bind first cancels any
 * countdown still attached to the recycled countdown view, then starts a new one and stores it in
 * countDownUtils under that view's hash code. Countdown callbacks write the next status back into
 * the item, so a later bind picks up from it. Touches on the goods grid forward an ACTION_UP click
 * to the whole card, and an exposure callback logs a show event once per item.
 */
package app.home.venue

import android.annotation.SuppressLint
import android.app.Activity
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.DailyBanners
import com.fx.alife.databinding.ItemHomeVenueBinding
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.function.main.home.home.HomeListVenueGoodsAdapter
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.exposure.IExposureCallback
import com.fx.module_common_base.extension.initGridViewAndAddData as bindGridList
import com.fx.module_common_base.extension.bindList
import com.fx.module_common_base.extension.setVisible

import com.dylanc.viewbinding.brvah.getBinding
import app.logging.DotTracker
import app.util2.TimerScheduler
import app.util2.loadImage

/**
 * Extends BaseBannerBinder by overriding bindItem; the countdown map is the only state kept across
 * binds.
 */
class VenueCardBinder : BaseBannerBinder() {

    /**倒计时控件的map**/
    @JvmField
    var countDownUtils = SparseArray<CountDownUtil>()

    /**
     * Expects activity to be an AppCompatActivity, since both countdown branches cast it and would
     * throw otherwise.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun bindItem(
        activity: Activity,
        holder: BaseViewHolder,
        item: DailyBanners,
          timerUtil: TimerScheduler
    ) {
        // Views are recycled, so every field below must be set on each bind or stale content from
        // another item stays visible.
        val binding = holder.getBinding(ItemHomeVenueBinding::bind)

        //取消倒计时
        countDownUtils[binding.tvCountDown.hashCode()]?.cancel()

        //活动图标
        binding.ivVenueIcon.loadImage(activity, item.venueData?.brandLogo ?: "")
        //new标记
        binding.ivTagNew.setVisible(item.isNew == 1)

        //标题
        binding.tvTitle.text = item.venueData?.venueName ?: ""

        // Coupons and subtitle share one slot: a non-empty promotion list shows the coupon row and
        // hides the subtitle.
        val promotionList = item.venueData?.promotionInfoList
        if (promotionList.isNullOrEmpty()) {
            binding.layoutCoupons.setVisible(false)

            //副标题
            if (item.venueData?.description.isNullOrBlank()) {
                // INVISIBLE rather than hidden keeps the subtitle's space, so a blank description
                // does not shift the layout.
                binding.tvSubTitle.visibility = View.INVISIBLE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.text = item.venueData?.description ?: ""
            }
        } else {
            binding.layoutCoupons.setVisible(true)
            binding.tvSubTitle.setVisible(false)
            //优惠券
            binding.rvCoupon.bindList(
                item.venueData?.promotionInfoList,
                GoodsDetailCouponsAdapter(10f)
            )
        }


        //商品列表
        binding.rvGoodsList.bindGridList(
            item.venueData?.itemLists,
            3,
            HomeListVenueGoodsAdapter(activity)
        )

        //活动状态
        val startTime = item.venueData?.saleStartTime ?: 0L
        // Missing times default to 0, so the remaining time is a plain difference, e.g. start
        // 1000000 minus system 400000 gives 600000 passed to start.
        val endTime = item.venueData?.saleEndTime ?: 0L
        val systemTime = item.venueData?.systemTime ?: 0L
        // The remaining time is measured against the server-supplied systemTime rather than the
        // device clock.
        when (item.venueData?.status) {
            HomeListVenueEnum.HAS_NOT_STARTED -> {
                binding.tvCountDown.text = "距开始：0天00时00分00秒"
                // A new CountDownUtil per bind; the earlier one was cancelled above, so only one
                // runs per countdown view.
                val util = CountDownUtil(activity as AppCompatActivity)
                util.start(startTime - systemTime, object : CountDownUtil.CountDownListener {
                    override fun onTick(
                        days: String,
                        hours: String,
                        min: String,
                        seconds: String
                    ) {
                        super.onTick(days, hours, min, seconds)
                        binding.tvCountDown.text = "距开始：${days}天${hours}时${min}分${seconds}秒"
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Marks the item as started so the next bind shows the end countdown; this
                        // callback only swaps the label and starts nothing.
                        item.venueData?.status = HomeListVenueEnum.STARTED
                        binding.tvCountDown.text = "会场活动已开始"
                    }
                })
                // Stored so the next bind of this same view can cancel it before reuse.
                countDownUtils.put(binding.tvCountDown.hashCode(), util)
            }
            HomeListVenueEnum.STARTED -> {
                binding.tvCountDown.text = "距结束：0天00时00分00秒"
                val util = CountDownUtil(activity as AppCompatActivity)
                util.start(endTime - systemTime, object : CountDownUtil.CountDownListener {
                    override fun onTick(
                        days: String,
                        hours: String,
                        min: String,
                        seconds: String
                    ) {
                        super.onTick(days, hours, min, seconds)
                        binding.tvCountDown.text = "距结束：${days}天${hours}时${min}分${seconds}秒"
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Same pattern as above: the item moves to OVER and later binds only show
                        // the ended label.
                        item.venueData?.status = HomeListVenueEnum.OVER
                        binding.tvCountDown.text = "会场活动已结束"
                    }
                })
                countDownUtils.put(binding.tvCountDown.hashCode(), util)
            }
            HomeListVenueEnum.OVER -> {
                binding.tvCountDown.text = "会场活动已结束"
            }
            // A null status starts no countdown and leaves the label text unchanged.
            null -> {}
        }

        // The listener returns false, so the grid still receives the touch and can scroll or click
        // its cells.
        binding.rvGoodsList.setOnTouchListener { v, event ->
            onTouchPerformClick(holder, v, event)
        }

        //曝光设置
        binding.exposureLayout.timeLimit = 0
        // Exposure fires once half the card is visible, with timeLimit set to 0.
        binding.exposureLayout.showRatio = 0.5f
        binding.exposureLayout.setExposureCallback(object : IExposureCallback {
            override fun show(visible: Boolean) {
                if (visible) {
                    // isDotLog lives on the item, so rebinding the same item object never logs the
                    // event again.
                    if (!item.isDotLog) {
                        item.isDotLog = true
                        DotTracker.obtain().withEvent("show_appilu_homepage_dayrecommend_goods")
                            .putExtra("location", holder.layoutPosition.toString())
                            .putExtra("item_id", "")
                            .putExtra("item_title", "")
                            .putExtra("id", "${item.itemId}")
                            .putExtra("title", "${item.itemTitle ?: ""}")
                            .send()
                    }
                }
            }
        })
    }

    /**
     * 商品列表抬起手指时,交给整个条目执行点击
     */
    private fun onTouchPerformClick(
        holder: BaseViewHolder,
        v: View,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_UP triggers a click; every other action passes through.
        when (event.action) {                                   //根据事件    event取得事件动作
            MotionEvent.ACTION_UP -> holder.itemView.performClick()
        }
        // Returning false leaves the event unconsumed for the grid's own handling.
        return false
    }

}
