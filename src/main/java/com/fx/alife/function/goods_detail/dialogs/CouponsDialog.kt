/*
 * Shows a bottom-sheet list of a goods item's one-price discount and coupons, and can jump to the
 * venue linked to the item. create() stores the item id and activity in companion fields;
 * initData() then calls requestData(), which asks the view model for coupon data and picks one of
 * four layouts depending on whether the discount list and the coupon list are non-empty. The
 * scroll listener and the venue-jump listener rely on isOnePriceData, isCoupon and venueData,
 * which are set only once that response arrives. Each click listener disables its view and posts a
 * runnable that re-enables it 500 ms later, so repeated taps are ignored.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.fx.alife.R
import com.fx.alife.bean.GoodsVenueBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.databinding.DialogCouponsBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.bindAdapter
import com.fx.module_common_base.extension.setVisibility as visible
import app.util2.JumpRouter
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.dateutil.DateUtils

class CouponsDialog : BaseDialog<DialogCouponsBinding, GoodsDetailViewModel>(DialogCouponsBinding::inflate, GoodsDetailViewModel::class.java) {
    private var isOnePriceData = false//一口价数据
    private var isCoupon = false//优惠券
    /**
     * Holds the last title state, so the title text is only rewritten when the discount area
     * crosses the visible edge, not on every scroll event.
     */
    private var isScrollVisible = false//滚动时，一口价区域是否已滚出可见范围
    private var mAdapter: CouponsAdapter? = null
    /**
     * Stays null until the response arrives. A tap on the venue row before that is treated like a
     * blank id.
     */
    private var venueData: GoodsVenueBean? = null

    override fun initData() = requestData()

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun initListener() {
        super.initListener()
        binding?.ivClose?.setOnClickListener(CloseClickListener(binding?.ivClose, this))
        binding?.root?.setOnClickListener(RootClickListener(binding?.root, this))
        binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (isOnePriceData && isCoupon) {
                val scrollBounds = Rect()
                // getHitRect fills the scroll view's bounds, but getLocalVisibleRect then
                // overwrites that rect and only its boolean result is used. False means no part of
                // layoutCoupon is currently visible.
                binding?.scrollView?.getHitRect(scrollBounds)
                if (binding?.layoutCoupon?.getLocalVisibleRect(scrollBounds) == false) {//一口价区域不可见
                    if (!isScrollVisible) {
                        isScrollVisible = true
                        binding?.tvTopTitle?.text = "优惠券"
                    }
                } else {//一口价区域可见
                    if (isScrollVisible) {
                        isScrollVisible = false
                        binding?.tvTopTitle?.text = "一口价"
                    }
                }
            }
        }
        binding?.layoutJumpVenueDetails?.setOnClickListener(JumpVenueClickListener(binding?.layoutJumpVenueDetails, this))
    }

    /**
     * 关闭弹窗
     */
    class CloseClickListener(private val view: View?, private val dialog: CouponsDialog) : View.OnClickListener {
        override fun onClick(view2: View?) {
            // Uses the view passed to the constructor, not the clicked view2; if that view was
            // null, the click does nothing and the dialog stays open.
            view?.let {
                it.isClickable = false
                dialog.dismissAllowingStateLoss()
                // The view is re-enabled even though the dialog has already been dismissed.
                it.postDelayed(CloseResetRunnable(view), 500)
            }
        }

        class CloseResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 关闭弹窗
     */
    class RootClickListener(private val view: View?, private val dialog: CouponsDialog) : View.OnClickListener {
        override fun onClick(view2: View?) {
            view?.let {
                it.isClickable = false
                dialog.dismissAllowingStateLoss()//关闭弹框
                it.postDelayed(RootResetRunnable(view), 500)
            }
        }

        class RootResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 跳转到会场详情
     */
    class JumpVenueClickListener(private val view: View?, private val dialog: CouponsDialog) : View.OnClickListener {
        override fun onClick(view2: View?) {
            view?.let {
                it.isClickable = false
                // isNullOrBlank is true for a null venueData as well, so an early tap lands here.
                if (dialog.venueData?.id.isNullOrBlank()) {//会场ID为空
                    ToastUtils.instance.showShortText("会场id为空")
                } else {//会场ID不为空
                    if (dialog.venueData?.status == HomeListVenueEnum.OVER) {//会场活动已结束
                        ToastUtils.instance.showShortText("会场活动已结束")
                    } else {
                        // Only the venue id is passed through; the dialog is dismissed only on
                        // this branch.
                        dialog.requireActivity().let { context -> JumpRouter.jump(JumpBean(context, 7, dialog.venueData?.id)) }
                        dialog.dismissAllowingStateLoss()
                    }
                }
                // Posted on every branch, so the toast paths also re-enable the row after 500 ms.
                it.postDelayed(JumpVenueResetRunnable(view), 500)
            }
        }

        class JumpVenueResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestData() {
        // itemId comes from the companion field set by create(); when it is null, no request is
        // made and the layout stays as inflated.
        itemId?.let {
            LoadingManager.getInstance().showLoading(activity)
            mViewModel?.getCouponsData(it) { response ->
                LoadingManager.getInstance().dismissLoading()
                response?.let { bean ->
                    isOnePriceData = !bean.itemDiscoutList.isNullOrEmpty()
                    isCoupon = !bean.itemCouponList.isNullOrEmpty()
                    venueData = bean.venueInfoResult
                    // The venue row is shown only for a non-blank id, which matches the check in
                    // JumpVenueClickListener.
                    binding?.layoutVenueJump?.visible(!venueData?.id.isNullOrBlank())
                    if (isOnePriceData && isCoupon) {//有一口价活动&有优惠券
                        binding?.layoutTopTitle?.visible(true)
                        binding?.tvTopTitle?.text = "一口价"
                        // Only the first discount entry is shown; isOnePriceData guarantees the
                        // list has at least one entry.
                        val mDiscountData = bean.itemDiscoutList?.get(0)
                        binding?.tvVenueTitle?.text = mDiscountData?.title ?: ""
                        // Both times use the "yyyy.MM.dd HH:mm" pattern and are joined with "-". A
                        // missing start or end time falls back to 0.
                        binding?.tvVenueTime?.text = "${DateUtils.formatUnixTime(mDiscountData?.startTime ?: 0
                            , "yyyy.MM.dd HH:mm")}-${DateUtils.formatUnixTime(mDiscountData?.endTime ?: 0, "yyyy.MM.dd HH:mm")}"
                        binding?.layoutBuyStyleStyle?.visible(true)
                        binding?.layoutCoupon?.visible(true)
                        binding?.rvCoupons?.visible(true)
                        // A new adapter is built on every response, replacing any earlier one.
                        mAdapter = CouponsAdapter(requireActivity(), mViewModel)
                        binding?.rvCoupons?.bindAdapter(bean.itemCouponList, mAdapter)
                    } else if (isOnePriceData && !isCoupon) {//有一口价活动&无优惠券
                        binding?.layoutTopTitle?.visible(true)
                        binding?.tvTopTitle?.text = "一口价"
                        val mDiscountData = bean.itemDiscoutList?.get(0)
                        binding?.tvVenueTitle?.text = mDiscountData?.title ?: ""
                        binding?.tvVenueTime?.text = "${DateUtils.formatUnixTime(mDiscountData?.startTime ?: 0
                            , "yyyy.MM.dd HH:mm")}-${DateUtils.formatUnixTime(mDiscountData?.endTime ?: 0, "yyyy.MM.dd HH:mm")}"
                        binding?.layoutBuyStyleStyle?.visible(true)
                        binding?.layoutCoupon?.visible(false)
                        binding?.rvCoupons?.visible(false)
                    } else if (!isOnePriceData && isCoupon) {//无一口价活动&有优惠券
                        binding?.layoutTopTitle?.visible(true)
                        binding?.tvTopTitle?.text = "优惠券"
                        binding?.layoutBuyStyleStyle?.visible(false)
                        binding?.layoutCoupon?.visible(false)
                        binding?.rvCoupons?.visible(true)
                        mAdapter = CouponsAdapter(requireActivity(), mViewModel)
                        binding?.rvCoupons?.bindAdapter(bean.itemCouponList, mAdapter)
                    } else {//无一口价活动&无优惠券
                        binding?.layoutTopTitle?.visible(false)
                        binding?.layoutBuyStyleStyle?.visible(false)
                        binding?.layoutCoupon?.visible(false)
                        binding?.rvCoupons?.visible(false)
                        ToastUtils.instance.showShortText("暂时没有优惠券数据")
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun getCanceled(): Boolean {
        return false
    }

    companion object {
        /**
         * These fields are static and shared by all instances, so the latest create() call decides
         * which item and activity any dialog uses.
         */
        private var itemId: String? = null
        @SuppressLint("StaticFieldLeak")
        private var activity: Activity? = null

        /**
         * itemId and activity are stored before the blank check, so create(a, " ") returns null
         * but still replaces the stored id with " ".
         */
        fun create(activity: Activity, itemId: String?): CouponsDialog? {
            this.itemId = itemId
            this.activity = activity
            if (itemId.isNullOrBlank()) {
                return null
            }
            return CouponsDialog()
        }
    }

}
