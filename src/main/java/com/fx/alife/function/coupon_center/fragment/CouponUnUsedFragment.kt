/*
 * Shows a paged, pull-to-refresh coupon list requested with couponStatus 1, using the same
 * base-class flow as the other coupon fragment. The base calls loadData(), which leads to
 * getCouponList, and the view model's callback sends the list and endPage back into the base's
 * two-argument loadData. The adapter receives the same value, 1, and initStart attaches its empty
 * view before any data arrives.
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
import com.fx.alife.databinding.FragmentCouponUnusedBinding
import com.fx.alife.function.coupon_center.adapter.CouponListAdapter
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class CouponUnUsedFragment : BaseVMListFragment<CouponBean, FragmentCouponUnusedBinding, CouponListViewModel>(
    FragmentCouponUnusedBinding::inflate,
    CouponListViewModel::class.java
) {
    /**
     * Created on first access, which needs an attached fragment because requireActivity throws
     * otherwise.
     */
    val adapter by lazy {
        CouponListAdapter(requireActivity(),1)
    }
    private fun getCouponList(){
        val map= hashMapOf<String, Any>()
        map["page"] = page
        map["size"] = pageSize
        map["couponStatus"] = 1
        // The implicit it is the request result, and it is null-checked before list is read.
        mViewModel?.getCouponList(map) {
            it?.let {
                it.list?.let {
                        list ->
                    loadData(list,it?.endPage)
                }
            }
        }
    }
    override fun adapter(): BaseQuickAdapter<CouponBean, out BaseViewHolder>? {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // A new vertical LinearLayoutManager is built on every call.
        return LinearLayoutManager(requireActivity())
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
}

    override fun initStart() {
        // This empty view is shown while the adapter holds no coupons, with a placeholder image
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
