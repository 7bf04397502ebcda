/*
 * Shows one tab's content items as a paged list, with pull-to-refresh, load-more, a scroll-to-top
 * button and a share action on each item. The page counter drives the loading. Refresh and
 * toForceRequest reset it to 0, and load-more increments it. toRequestList then builds the request
 * from page, tabType and content, and either replaces the list (page 0) or appends to it.
 * newInstance stores tabType in the arguments, and initData reads it back before the first
 * request.
 */
package com.fx.alife.function.main.find

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.poster.ShareHelper
import app.logging.DotTracker
import com.fx.module_common_base.view.empty.view.CustomLoadMoreView
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.bean.ItemDetailsBean
import com.fx.alife.databinding.FragmentFindContentBinding
import com.fx.alife.function.main.find.adapter.FindContentAdapter
import com.fx.alife.function.main.find.viewmodel.FindMainViewModel
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class FindContentFragment : BaseVMFragment<FragmentFindContentBinding, FindMainViewModel>(FragmentFindContentBinding::inflate, FindMainViewModel::class.java) {
    /**
     * Defaults to 1. initData overwrites it from the arguments, which also fall back to 1 when the
     * key is absent.
     */
    private var tabType: Int? = 1

    private var emptyView: EmptyDefaultView? = null

    /**
     * Search text. Only toForceRequest sets it, and createRequestMap sends it only when it is
     * non-empty.
     */
    private var content: String? = null

    /**
     * Lazy, so requireActivity and binding are first read in initData. If binding is still null
     * then, the adapter keeps a null share view.
     */
    val adapter by lazy {
        FindContentAdapter(
            requireActivity(),
            binding?.fmShare
        )
    }

    /**
     * Zero-based page index. The value 0 marks a refresh, which replaces the list instead of
     * appending to it.
     */
    private var page = 0

    private val size = 20

    companion object {
        fun newInstance(tabType: Int): FindContentFragment {
            val fragment = FindContentFragment()
            val bundle = Bundle()
            bundle.putInt("tabType", tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isImmersionBar(): Boolean {
        return true
    }

    override fun initData() {
        tabType = arguments?.getInt("tabType", 1)
        emptyView = EmptyDefaultView(requireContext()).apply {
            // "binding" here is the empty view's own binding
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_data)
            binding?.tvErrorText?.text = "暂无内容，更多精彩敬请期待～"
        }
        adapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // With this off, load-more does not trigger while the loaded items do not fill the screen.
        adapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        binding?.rec?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rec?.adapter = adapter
        // The first request is sent before the load-more listener is attached, with page still 0.
        toRequestList()
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            toRefresh()
        }
        binding?.ivReturnTop?.setOnClickListener {
            binding?.rec?.scrollToPosition(0)
        }

        adapter.addChildClickViewIds(R.id.ctShare)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var goods = adapter.data[position] as GoodsContentBean
            if (view.id == R.id.ctShare) {
                activity?.let {
                    ShareHelper.copyShareText(it, goods, binding?.fmShare)
                    val goodsList = goods.goodsDate
                    // Only the first goodsDate entry is tracked. When the list is null or empty,
                    // the item-related fields are reported as empty strings.
                    var item: ItemDetailsBean? = null
                    if (!goodsList.isNullOrEmpty()) {
                        item = goodsList[0] as ItemDetailsBean
                    }
                    DotTracker.TrackerManager.create()
                        .event("click_appilu_materialcenter_share_goods")
                        .put("id", goods.id.toString())
                        .put("item_id", item?.itemId ?: "")
                        .put("item_title", item?.itemTitle ?: "")
                        .put("shop_type", item?.shop_type ?: "")
                        .report()
                }

            }
        }
    }

    private fun toRefresh() {
        page = 0
        toRequestList()
    }

    fun toForceRequest() {
        content = mViewModel?.searchContent
        toRefresh()
    }

    private fun loadMoreData() {
        page++
        toRequestList()
    }

    private fun toRequestList(){
        val isRefresh = page == 0
        binding?.swipeRefreshLayout?.isRefreshing = isRefresh
        // On error, a load-more page is rolled back. For example, page 3 fails and becomes 2, so
        // the next load-more asks for 3 again. endRequest always hides the refresh spinner.
        mViewModel?.requestFindContent(
                createRequestMap(),
                isRefresh,
                {},
                method = {
                    if (page == 0) {
                        binding?.rec?.scrollToPosition(0)
                        adapter.setNewInstance(it?.list)
                        // The empty view is only set when the first page has no items. The !!
                        // relies on initData having built emptyView before any request.
                        if (it?.list.isNullOrEmpty()) {
                            adapter.setEmptyView(emptyView!!)
                        }
                    } else {
                        it?.list?.let { list -> adapter.addData(list) }
                    }

                    if (it?.endPage != false) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }, error = {
                    if (page > 0) page--
                    adapter.loadMoreModule.loadMoreComplete()
                },
                endRequest = {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                }
            )
    }

    private fun createRequestMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // A fresh timestamp is taken for every request, including load-more.
        map["createTime"] = System.currentTimeMillis()
        map["tabType"] = tabType
        if (!content.isNullOrEmpty()) {
            map["content"] = content
        }
        map["page"] = page
        map["size"] = size
        return map
    }

}
