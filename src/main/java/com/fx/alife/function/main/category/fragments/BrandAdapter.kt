/*
 * Binds venue cards in a load-more list: logo, title, either coupons or a description, a
 * three-column goods grid, a status countdown and an exposure flag. Countdown timers are kept in a
 * SparseArray keyed by the countdown TextView's hash code, so rebinding a recycled row first
 * cancels the timer the row was showing. When a timer finishes it changes the item's status, so a
 * later bind of the same item takes the next branch. The countdown branches cast the activity to
 * AppCompatActivity, so passing any other Activity fails there with a ClassCastException.
 */
package com.fx.alife.function.main.category.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.VenueBean
import com.fx.alife.databinding.ItemCategoryBrandBinding
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.function.main.home.home.HomeListVenueGoodsAdapter
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.exposure.IExposureCallback
import com.fx.module_common_base.extension.initGridViewAndAddData as bindGrid
import com.fx.module_common_base.extension.bindList
import com.fx.module_common_base.extension.setVisibility as setViewVisible
import com.dylanc.viewbinding.brvah.getBinding
import app.util2.loadImage

/**
 * isShowGoBtn sets the enter button's visibility the same way on every row.
 */
class BrandAdapter(val activity: Activity, val isShowGoBtn: Boolean) :
    BaseLoadMoreQuickAdapter<VenueBean, BaseViewHolder>(R.layout.item_category_brand) {

    /**
     * At most one timer per countdown view: a new put for the same key replaces the older entry.
     */
    private var mCountDownUtilList = SparseArray<CountDownUtil>()

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: VenueBean) {
        val binding: ItemCategoryBrandBinding = holder.getBinding(ItemCategoryBrandBinding::bind)
        // Cancelling before binding stops a timer started for a previous item from writing its
        // text into this recycled row.
        mCountDownUtilList.get(binding.tvCountDown.hashCode())?.cancel()
        binding.tvEnterVenueBtn.setViewVisible(isShowGoBtn)
        binding.ivVenueIcon.loadImage(
            activity,
            item.brandLogo ?: ""
        )
        binding.tvTitle.text = item.venueName ?: ""
        // Coupons take priority: with any promotion the subtitle is hidden; without one, a blank
        // description makes the subtitle INVISIBLE, so it still takes its space.
        if (item.promotionInfoList.isNullOrEmpty()) {
            binding.layoutCoupons.setViewVisible(false)
            if (item.description.isNullOrBlank()) {
                binding.tvSubTitle.visibility = View.INVISIBLE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.text = item.description ?: ""
            }
        } else {
            binding.layoutCoupons.setViewVisible(true)
            binding.tvSubTitle.setViewVisible(false)
            binding.rvCoupon.bindList(item.promotionInfoList, GoodsDetailCouponsAdapter(10f))
        }
        // Shows the item's goods in three columns.
        binding.rvGoodsList.bindGrid(
            item.itemLists,
            3,
            HomeListVenueGoodsAdapter(activity)
        )
        // Missing times become 0, so the countdown length is just the difference, e.g. start 10000
        // and system 4000 give 6000.
        val startTime = item.saleStartTime ?: 0L
        val endTime = item.saleEndTime ?: 0L
        val systemTime = item.systemTime ?: 0L
        when (item.status) {
            HomeListVenueEnum.HAS_NOT_STARTED -> {
                binding.tvCountDown.text = "距开始：0天00时00分00秒"
                val mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                mCountDownUtil.start(startTime - systemTime, object : CountDownUtil.CountDownListener {
                    override fun onFinish() {
                        super.onFinish()
                        // Changing the status on the item itself lets a rebind start the end
                        // countdown instead of restarting this one.
                        item.status = HomeListVenueEnum.STARTED
                        binding.tvCountDown.text = "会场活动已开始"
                    }

                    override fun onTick(days: String, hours: String, min: String, seconds: String) {
                        super.onTick(days, hours, min, seconds)
                        binding.tvCountDown.text =
                            "距开始：" + days + "天" + hours + "时" + min + "分" + seconds + "秒"
                    }
                })
                // Registered under the view's key so the next bind of this row can cancel it.
                mCountDownUtilList.put(binding.tvCountDown.hashCode(), mCountDownUtil)
            }

            HomeListVenueEnum.STARTED -> {
                binding.tvCountDown.text = "距结束：0天00时00分00秒"
                val mCountDownUtil = CountDownUtil(activity as AppCompatActivity)
                mCountDownUtil.start(endTime - systemTime, object : CountDownUtil.CountDownListener {
                    override fun onFinish() {
                        super.onFinish()
                        // Marks the item over so a rebind shows the ended text and starts no
                        // timer.
                        item.status = HomeListVenueEnum.OVER
                        binding.tvCountDown.text = "会场活动已结束"
                    }

                    override fun onTick(days: String, hours: String, min: String, seconds: String) {
                        super.onTick(days, hours, min, seconds)
                        binding.tvCountDown.text =
                            "距结束：" + days + "天" + hours + "时" + min + "分" + seconds + "秒"
                    }
                })
                mCountDownUtilList.put(binding.tvCountDown.hashCode(), mCountDownUtil)
            }

            HomeListVenueEnum.OVER -> binding.tvCountDown.text = "会场活动已结束"
        }

        // Forward taps on the goods list to the item view's click handling
        binding.rvGoodsList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Taps released on the goods grid count as a click on the whole card.
                holder.itemView.performClick()
            }
            // Returning false leaves the event to the RecyclerView, so scrolling the grid still
            // works.
            false
        }
        binding.exposureLayout.timeLimit = 0
        binding.exposureLayout.showRatio = 0.5f
        binding.exposureLayout.exposureCallback = object : IExposureCallback {
            override fun show(shown: Boolean) {
                // isDotLog lives on the item, so it stays set across rebinds and is set only the
                // first time the callback reports the card shown.
                if (shown && !item.isDotLog) {
                    item.isDotLog = true
                }
            }
        }
    }

}
