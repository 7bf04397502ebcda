/*
 * Shows a paged, pull-to-refresh list of coupons requested with couponStatus 2, on top of a list
 * fragment base class that supplies page, pageSize, binding and the view model. When the base
 * calls loadData(), getCouponList builds the request map and passes the returned list and endPage
 * to the two-argument loadData overload. The adapter is built on first use with the same value, 2,
 * and initStart gives it an empty view.
 */
package com.fx.alife.function.coupon_center.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListFragment
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.databinding.FragmentCouponUsedBinding
import com.fx.alife.function.coupon_center.adapter.CouponListAdapter
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class CouponLostEfficacyFragment : BaseVMListFragment<CouponBean, FragmentCouponUsedBinding, CouponListViewModel>(
    FragmentCouponUsedBinding::inflate,
    CouponListViewModel::class.java
) {
    /**
     * Lazy, so requireActivity is only called on first use; it throws if the fragment is not
     * attached at that point.
     */
    val adapter by lazy {
        CouponListAdapter(requireActivity(),2)
    }
    private fun getCouponList(){
        val map= hashMapOf<String, Any>()
        // Page and size come from the base class, so each call requests whichever page the base is
        // currently on.
        map["page"] = page
        map["size"] = pageSize
        map["couponStatus"] = 2
        // If the result or its list is null, nothing is passed to loadData and the shown items
        // stay as they were.
        mViewModel?.getCouponList(map) {result ->
            result?.let {
                it.list?.let {
                        list ->
                    loadData(list,result?.endPage)
                }
            }
        }
    }
    override fun adapter(): BaseQuickAdapter<CouponBean, out BaseViewHolder>? {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
}

    override fun initStart() {
        // The adapter shows this view when it has no items; it carries a search placeholder image
        // and the "暂无优惠券" text.
        adapter.setEmptyView(EmptyDefaultView(requireContext()).apply {
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
            binding?.tvErrorText?.text = "暂无优惠券"
        })
    }

    override fun loadData() {
        getCouponList()
    }

    override fun isImmersionBar(): Boolean = false
}
