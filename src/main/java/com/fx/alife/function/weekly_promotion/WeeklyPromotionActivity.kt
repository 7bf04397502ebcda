/*
 * Screen that reads a story id from the router, loads its detail, lists its pictures vertically
 * and shows the discount amount on the share and buy buttons. The loaded detail is kept in
 * storyDetail so that the share and buy clicks can use its URLs and item id. Each of those clicks
 * reports a tracking event, checks connectivity, and then jumps through JumpRouter. Every click
 * listener disables its view for 500 ms to drop repeated taps.
 */
package com.fx.alife.function.weekly_promotion

import android.annotation.SuppressLint
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.StoryDetail
import com.fx.alife.databinding.ActivityWeeklyPromotionBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.module_common_base.extension.initVerticalAndAddData as bindAdapterData
import com.fx.module_common_base.extension.setVisible
import app.util.NetworkUtils
import app.paging.PriceFormatter
import app.logging.DotTracker
import app.util2.JumpRouter
import app.util2.ToastUtils
import h.u.a.a.d.d as Route

@Route(path = "/brand_story")
class WeeklyPromotionActivity: BaseVMActivity<ActivityWeeklyPromotionBinding, WeeklyPromotionModel>(
    ActivityWeeklyPromotionBinding::inflate,
    WeeklyPromotionModel::class.java
) {
    private val mAdapter: WeeklyPromotionAdapter by lazy {
        WeeklyPromotionAdapter(this)
    }
    private var id: String? = null
    /**
     * Stays null until the detail request answers, so a tap before then sends an empty URL to the
     * tracker and null fields to the jump.
     */
    private var storyDetail: StoryDetail? = null

    @SuppressLint("SetTextI18n")
    private fun requestData() {
        mViewModel?.getStoryDetail(true, id) {
            binding.run {
                // The bottom bar shows only when a detail came back; a null result hides it.
                layoutBottom.setVisible(it != null)
                recyclerview.bindAdapterData(it?.storyPicListForApp, mAdapter)
                // The amount is in fen, and both labels hide when it is missing or zero, so 0L
                // stays hidden while 150L shows its formatted value.
                tvShareMakeMoney.setVisible((it?.discountAmount ?: 0L) > 0)
                tvBuyMakeMoney.setVisible((it?.discountAmount ?: 0L) > 0)
                tvShareMakeMoney.text = "赚${PriceFormatter.formatFen(it?.discountAmount ?: 0L)}元"
                tvBuyMakeMoney.text = "省${PriceFormatter.formatFen(it?.discountAmount ?: 0L)}元"
            }
            storyDetail = it
        }
    }

    override fun initData() {
        binding.run {
            actionbar.tvCenterTitle.text = "本周新势力"
        }
        // A router payload that is not a String becomes null and takes the toast branch below.
        id = dataFromRouter() as? String
        if (!id.isNullOrBlank()) {
            requestData()
        } else {
            ToastUtils.instance.showShortText("活动id为空")
        }
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            actionbar.ivBack.run {
                setOnClickListener {
                    // Blocking clicks for 500 ms keeps a double tap from triggering back twice.
                    this.isClickable = false
                    onBackPressed()
                    this.postDelayed({ this.isClickable = true }, 500)
                }
            }
            layoutShare.run {
                setOnClickListener {
                    this.isClickable = false
                    //打点
                    DotTracker.TrackerManager.create()
                        .event("click_appilu_itemdetailpage_share").param("url", storyDetail?.appShareUrl ?: "").report()
                    // The tracking event is reported before this check, so it is still sent when
                    // the device is offline and no jump happens.
                    if (!NetworkUtils.isConnected(this@WeeklyPromotionActivity)) {
                        ToastUtils.instance.showShortText("您的网络已断开，请检查网络连接")
                    } else {
                        JumpRouter.jump(JumpBean(
                            activity = this@WeeklyPromotionActivity,
                            type = 997,
                            webUrl = storyDetail?.appShareUrl,
                            shareBContent = storyDetail?.shareBContent,
                            shareBUrl = storyDetail?.shareBUrl
                        ))
                    }
                    this.postDelayed({ this.isClickable = true }, 500)
                }
            }
            layoutBuy.run {
                setOnClickListener {
                    this.isClickable = false
                    //打点
                    DotTracker.TrackerManager.create()
                        .event("click_appilu_itemdetailpage_buy").param("url", storyDetail?.appBuyUrl ?: "").report()
                    if (!NetworkUtils.isConnected(this@WeeklyPromotionActivity)) {
                        ToastUtils.instance.showShortText("您的网络已断开，请检查网络连接")
                    } else {
                        JumpRouter.jump(JumpBean(
                            activity = this@WeeklyPromotionActivity,
                            type = 1,
                            gid = storyDetail?.itemId,
                        ))
                    }
                    this.postDelayed({ this.isClickable = true }, 500)
                }
            }
        }
    }
}
