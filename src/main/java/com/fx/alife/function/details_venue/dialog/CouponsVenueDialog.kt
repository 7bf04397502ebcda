/*
 * Shows a bottom dialog that loads a venue's fixed-price offer and coupon list through
 * DetailsVenueViewModel and lays out whichever sections have data. A caller goes through create,
 * which stores the item id and activity in companion fields. initData then reads those fields to
 * show a loading indicator and request the data. The fetch callback sets isOnePriceData and
 * isCoupon. The scroll listener reads both flags, and only when both are true does it swap the top
 * title as the coupon section scrolls out of or back into view.
 */
package com.fx.alife.function.details_venue.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import com.fx.alife.R
import com.fx.alife.databinding.DialogVenueCouponsBinding
import com.fx.alife.function.details_venue.DetailsVenueViewModel
import com.fx.alife.function.details_venue.adapter.VenueCouponsAdapter
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.bindData
import com.fx.module_common_base.extension.setVisibility as show
import com.fx.module_common_base.extension.setOnSingleClickListener as withFastClickListener
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.dateutil.DateUtils

class CouponsVenueDialog:
    BaseDialog<DialogVenueCouponsBinding, DetailsVenueViewModel>(DialogVenueCouponsBinding::inflate, DetailsVenueViewModel::class.java) {
    override fun getCanceled(): Boolean {
        return false
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    private var mAdapter: VenueCouponsAdapter? = null

    companion object {
        private var itemId: String? = null

        @SuppressLint("StaticFieldLeak")
        private var activity: Activity? = null
        /**
         * Stores both arguments before checking them, so even a rejected call replaces the
         * previously stored id and activity. Returns null when the id is null or blank (e.g. "
         * "), so callers must null-check before showing.
         */
        fun create(activity: Activity, itemId: String?): CouponsVenueDialog? {
            this.itemId = itemId
            this.activity = activity
            this.itemId ?: return null
            if (this.itemId!!.isBlank()) {
                return null
            }
            return CouponsVenueDialog()
        }
    }

    private var isOnePriceData = false
    private var isCoupon = false
    override fun initData() {
        requestData()

    }

    @SuppressLint("SetTextI18n")
    private fun requestData() {
        // The id comes from the companion field, so the request uses whatever id the most recent
        // create call stored.
        itemId ?: return
        LoadingManager.getInstance().showLoading(activity)
        mViewModel?.apply {
            getCouponsData(itemId!!) {
                // Loading is dismissed first, so it disappears even when the response is null and
                // no layout branch runs.
                LoadingManager.getInstance().dismissLoading()
                it?.apply {
                    // A null list counts the same as an empty one, so each flag only reflects
                    // whether that list has at least one entry.
                    this@CouponsVenueDialog.isOnePriceData = (itemDiscoutList ?: mutableListOf()).isNotEmpty()
                    this@CouponsVenueDialog.isCoupon = (itemCouponList ?: mutableListOf()).isNotEmpty()
                    // One branch per combination of the two flags. For example, one discount entry
                    // and zero coupons takes the second branch, which shows the fixed-price block
                    // and hides the coupon header and list.
                    if (isOnePriceData && isCoupon) {
                        binding?.layoutTopTitle?.show(true)
                        binding?.tvTopTitle?.text = "一口价"
                        // Only the first discount entry is displayed, even if the list holds
                        // several.
                        val itemData = itemDiscoutList?.get(0)
                        binding?.tvVenueTitle?.text = itemData?.title ?: ""
                        // A missing start or end time is formatted as Unix time 0 rather than
                        // being left blank.
                        binding?.tvVenueTime?.text =
                            DateUtils.formatUnixTime(itemData?.startTime ?: 0, "yyyy.MM.dd HH:mm") + "-" + DateUtils.formatUnixTime(
                                itemData?.endTime ?: 0, "yyyy.MM.dd HH:mm"
                            )
                        binding?.layoutBuyStyleStyle?.show(true)
                        binding?.layoutCoupon?.show(true)
                        binding?.rvCoupons?.show(true)
                        mAdapter = VenueCouponsAdapter(requireActivity(), mViewModel)
                        binding?.rvCoupons?.bindData(itemCouponList, mAdapter)
                    } else if (isOnePriceData && !isCoupon) {
                        binding?.layoutTopTitle?.show(true)
                        binding?.tvTopTitle?.text = "一口价"
                        val itemData = itemDiscoutList?.get(0)
                        binding?.tvVenueTitle?.text = itemData?.title ?: ""
                        binding?.tvVenueTime?.text =
                            DateUtils.formatUnixTime(itemData?.startTime ?: 0, "yyyy.MM.dd HH:mm") + "-" + DateUtils.formatUnixTime(
                                itemData?.endTime ?: 0, "yyyy.MM.dd HH:mm"
                            )
                        binding?.layoutBuyStyleStyle?.show(true)
                        binding?.layoutCoupon?.show(false)
                        binding?.rvCoupons?.show(false)
                    } else if (!isOnePriceData && isCoupon) {
                        binding?.layoutTopTitle?.show(true)
                        binding?.tvTopTitle?.text = "优惠券"
                        binding?.layoutBuyStyleStyle?.show(false)
                        binding?.layoutCoupon?.show(false)
                        binding?.rvCoupons?.show(true)
                        mAdapter = VenueCouponsAdapter(requireActivity(), mViewModel)
                        binding?.rvCoupons?.bindData(itemCouponList, mAdapter)
                    } else {
                        binding?.layoutTopTitle?.show(false)
                        binding?.layoutBuyStyleStyle?.show(false)
                        binding?.layoutCoupon?.show(false)
                        binding?.rvCoupons?.show(false)
                        ToastUtils.instance.showShortText("暂时没有优惠券数据")
                        dismissAllowingStateLoss()
                    }

                }
            }
        }

    }

    override fun initListener() {
        super.initListener()
        binding?.ivClose?.withFastClickListener {
            dismissAllowingStateLoss()
        }
        // A tap on the root view also closes the dialog, matching the close icon.
        binding?.root?.withFastClickListener {
            dismissAllowingStateLoss()
        }
        // Switch the top title once the coupon section scrolls out of view
        binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (isOnePriceData && isCoupon) {
                val rect = Rect()
                binding?.scrollView?.getHitRect(rect)
                // getLocalVisibleRect returns false once layoutCoupon is entirely clipped from
                // view, so isVisibility is true when the coupon header has scrolled away.
                val isVisibility =
                    binding?.layoutCoupon?.let { !it.getLocalVisibleRect(rect) } ?: false
                if (isVisibility) {
                    // Comparing with isScrollVisible means the text is set only when the state
                    // flips, not on every scroll event.
                    if (!isScrollVisible) {
                        isScrollVisible = true
                        binding?.tvTopTitle?.text = "优惠券"
                    }
                } else {
                    if (isScrollVisible) {
                        isScrollVisible = false
                        binding?.tvTopTitle?.text = "一口价"
                    }
                }
            }

        }
    }

    /**
     * Starts false, matching the first title that requestData sets when both sections are present.
     */
    private var isScrollVisible = false

}
