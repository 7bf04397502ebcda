/*
 * Built through newInstance, which stores the coupons, the starting selection and the listener
 * before the dialog is shown. initData then fills the list and marks that selection. Every tap
 * goes through mark, which keeps selectedCouponId, the adapter's select flags and the no-coupon
 * tick in agreement, and confirming reads the result back from the adapter data.
 */
package com.fx.alife.function.pay.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.alife.R
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.databinding.DialogSelectCouponsBinding
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.base.BaseViewModel

/**
 * Bottom sheet of the coupons usable for an order: the user marks one (or "不使用优惠券") and
 * confirms; the listener then gets the marked coupon, or null for none.
 */
class SelectCouponsDialog : BaseDialog<DialogSelectCouponsBinding, BaseViewModel>(
    DialogSelectCouponsBinding::inflate, BaseViewModel::class.java
) {
    private var coupons: MutableList<CouponBean>? = null
    /**
     * The id of the marked coupon; null means no coupon.
     */
    private var selectedCouponId: String? = null
    private var listener: OnCouponSelectListener? = null
    /**
     * Lazy because requireActivity works only once the dialog is attached.
     */
    private val adapter by lazy { SelectCouponsAdapter(requireActivity()) }

    override fun initData() {
        binding?.tvTopTitle?.text = "选择优惠券"
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        // A null coupon list shows as an empty list.
        adapter.setNewInstance(coupons ?: mutableListOf())
        // Runs after the list is set, so refreshSelect can mark the matching item.
        mark(selectedCouponId)
    }

    override fun initListener() {
        adapter.setOnSelectListener(object : SelectCouponsAdapter.OnSelectListener {
            override fun onSelect(item: CouponBean) = mark(item.couponId)
        })
        binding?.viewNoCoupon?.setOnClickListener { mark(null) }
        binding?.ivClose?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.tvSure?.setOnClickListener {
            dismissAllowingStateLoss()
            // The result comes from the items' selectStatus, not from selectedCouponId. It is null
            // when no item has status 1.
            listener?.onSelect(adapter.data.firstOrNull { it.selectStatus == 1 })
        }
    }

    /** Marks the coupon with this id, or "no coupon" for null. */
    private fun mark(couponId: String?) {
        selectedCouponId = couponId
        adapter.refreshSelect(couponId)
        binding?.ivNoCoupon?.setImageResource(
            if (couponId == null) R.mipmap.icon_screen_tick_selected else R.mipmap.icon_screen_tick_noselected
        )
    }

    interface OnCouponSelectListener {
        fun onSelect(item: CouponBean?)
    }

    companion object {
        /**
         * The fields set here are read in initData, so they are in place before the dialog's views
         * are built.
         */
        fun newInstance(
            activity: Activity,
            coupons: MutableList<CouponBean>?,
            selectedCouponId: String?,
            listener: OnCouponSelectListener
        ): SelectCouponsDialog = SelectCouponsDialog().apply {
            this.coupons = coupons
            this.selectedCouponId = selectedCouponId
            this.listener = listener
        }
    }
}
