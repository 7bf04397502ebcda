/*
 * Shows the income details for one status in a pull-to-refresh list, and newInstance stores that
 * status in the fragment's arguments. The base list fragment receives the adapter, layout manager,
 * recycler view and swipe layout through the overridden hooks. loadData builds the request from
 * status, platform, page and pageSize, then hands the returned list and end flag back to the base
 * loadData. It also sets the image and text of the empty view. Errors go to requestError, which
 * shows the message on the empty view.
 */
package com.fx.alife.function.main.me.income

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListFragment
import com.fx.alife.bean.IncomeDetails
import com.fx.alife.databinding.FragmentIncomeListBinding
import com.fx.alife.function.main.me.income.viewmodel.IncomeViewModel
import java.util.HashMap

/**
 *@Desc:收益明细详情
 */

class IncomeListFragment :
    BaseVMListFragment<IncomeDetails, FragmentIncomeListBinding, IncomeViewModel>(
        FragmentIncomeListBinding::inflate,
        IncomeViewModel::class.java
    ) {

    companion object {
        /**
         * This is the only shown way that sets arguments. Without arguments, status reads null and
         * the !! in adapter creation and in loadData throws.
         */
        fun newInstance(status: Int): IncomeListFragment {
            val fragment = IncomeListFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * getInt falls back to 0 when the key is missing, so status is null only when arguments itself
     * is null.
     */
    val status: Int? by lazy { arguments?.getInt("status", 0) }
    /**
     * Because it is lazy, every adapter() call returns the same instance, built with the status
     * read on first access.
     */
    val adapter: IncomeListAdapter by lazy { IncomeListAdapter(status!!) }

    override fun adapter(): BaseQuickAdapter<IncomeDetails, out BaseViewHolder> {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun initStart() {
        super.initStart()
    }

    override fun loadData() {
        val params = HashMap<String, Any>()
        // The same status that colors the rows also filters the request.
        params["status"] = status!!
        params["platformType"] = "app"    //平台
        params["page"] = page
        params["size"] = pageSize
        mViewModel?.getIncomeDetails(
            params,
            { msg -> requestError(msg) },
            { data ->
                loadData(data?.list ?: listOf(), data?.endPage)
                // The placeholder image and message are set after each successful load, so the
                // empty state after a success shows them.
                emptyView?.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_data)
                emptyView?.binding?.tvErrorText?.text = "还没有明细哦～"
            })

    }

    fun requestError(msg: String?) {
        emptyView?.setError(msg)
    }

    override fun isImmersionBar(): Boolean {
        return true
    }
}
