/*
 * Shows income detail records, filtered by the status given to the constructor, as a paged list
 * built on a generic list fragment. The overrides supply that base class with the adapter, a
 * vertical layout manager, and the recycler and refresh views from the binding. loadData builds
 * the query from the status and the base class's page and page size. It passes the returned list
 * and end-of-pages flag back to the base loadData, and routes failures to the empty view.
 */
package com.fx.alife.function.main.income

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListFragment
import com.fx.alife.bean.IncomeDetails
import com.fx.alife.databinding.FragmentIncomeListBinding
import com.fx.alife.function.main.income.viewmodel.IncomeViewModel

class IncomeListFragment(val status: Int) :
    BaseVMListFragment<IncomeDetails, FragmentIncomeListBinding, IncomeViewModel>(
        FragmentIncomeListBinding::inflate, IncomeViewModel::class.java
    ) {

    /**
     * Created once on first use, so every adapter() call returns the same instance; it gets the
     * same status that loadData sends as the filter.
     */
    val adapter by lazy { IncomeListAdapter(status) }


    override fun adapter(): BaseQuickAdapter<IncomeDetails, out BaseViewHolder> {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(getActivity())

    override fun getRecyclerView(): RecyclerView? = getBinding()?.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = getBinding()?.swipeRefreshLayout

    override fun initStart() {
        super.initStart()
    }

    /**
     * The status and paging values are read on each call, so each request asks for whatever page
     * the base class is on at that time.
     */
    override fun loadData() {
        val requestMap = HashMap<String, Any>()
        requestMap["status"] = status
        requestMap["platformType"] = "app"
        requestMap["page"] = getPage()
        requestMap["size"] = getPageSize()
        // requestError is the failure callback; after a successful load, the empty view is set to
        // the no-details image and text, so it shows that placeholder rather than a previous
        // error.
        getMViewModel()?.getIncomeDetails(requestMap, ::requestError) {
            // A success callback with a null body or null list loads an empty page.
            loadData(it?.list ?: listOf(), it?.endPage)
            getEmptyView()?.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_data)
            getEmptyView()?.binding?.tvErrorText?.text = "还没有明细哦～"
        }
    }

    /**
     * errorText may be null, and it is passed on unchanged.
     */
    fun requestError(errorText: String?) {
        getEmptyView()?.setError(errorText)
    }
}
