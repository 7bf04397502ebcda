/*
 * Lists coupons requested with couponStatus 0 in a pull-to-refresh RecyclerView. It fills in the
 * hooks BaseVMListFragment calls for its layout manager, list, swipe layout and adapter. Each load
 * asks CouponListViewModel for the current page, then passes the returned rows and endPage to the
 * inherited two-argument loadData.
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

class CouponUsedFragment : BaseVMListFragment<CouponBean, FragmentCouponUsedBinding, CouponListViewModel>(
    FragmentCouponUsedBinding::inflate, CouponListViewModel::class.java) {

    override fun getLayoutManager(): RecyclerView.LayoutManager =LinearLayoutManager(requireActivity())
    override fun getRecyclerView(): RecyclerView? =binding?.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? =binding?.swipeRefreshLayout
    override fun isImmersionBar(): Boolean = false

    /**
     * Created on first access, so adapter() returns the same instance that initStart configures
     * with the empty view.
     */
    val adapter: CouponListAdapter by lazy { CouponListAdapter(requireActivity(), 0) }


    override fun adapter(): BaseQuickAdapter<CouponBean, out BaseViewHolder>? = adapter

    override fun initStart() {
        adapter.setEmptyView(EmptyDefaultView(requireContext()).apply {
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
            binding?.tvErrorText?.text = "暂无优惠券"
        })
    }

    override fun loadData() {
        getCouponList()
    }

    private fun getCouponList() {
        // page and pageSize are inherited fields read at call time, so each request asks for
        // whatever page they hold at that moment.
        val map = hashMapOf<String, Any>().apply {
            put("page", page)
            put("size", pageSize)
            put("couponStatus", 0)
        }
        // A null response or a null list skips loadData entirely, which leaves the rows already
        // shown unchanged.
        mViewModel?.getCouponList(map) {
            it?.let { lis ->
                lis.list?.let { it1 -> loadData(it1, lis.endPage) }
            }
        }
    }

}
