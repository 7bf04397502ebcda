/*
 * Shows product search results for a keyword taken from the fragment arguments, with a row of sort
 * criteria above a paged product list. initData reads the arguments, takes the first view-model
 * filter entry as the starting sort and builds the list adapter. initListener wires the clicks and
 * creates the paged loader around that adapter, so it depends on initData having run first. Every
 * page request is built from the keyword and the sort bean current at request time. Tapping a
 * criterion changes its direction and reloads from the first page; tapping a product sends a
 * tracking event and opens it.
 */
package com.fx.alife.function.main.home.search.fragments

import android.annotation.SuppressLint
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.SearchGoodsSelect
import com.fx.alife.bean.SearchGoodsSelectBean
import com.fx.alife.databinding.FragmentSearchResultsCommodityBinding
import com.fx.alife.function.main.home.search.SearchGoodsResultListAdapter
import com.fx.alife.function.main.home.search.SearchSelectAdapter
import com.fx.alife.function.main.home.search.SearchViewModel
import app.util2.JumpRouter
import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader as RefreshAndLoadMoreDataUtil
import com.fx.module_common_base.extension.bindData
import app.logging.DotTracker
import io.reactivex.Single

/**
 *  @description:搜结果页面 商品
 */
class SearchResultsCommodityFragment :
    BaseVMFragment<FragmentSearchResultsCommodityBinding, SearchViewModel>(
        FragmentSearchResultsCommodityBinding::inflate,
        SearchViewModel::class.java
    ) {
    private var searchTerms: String = ""        // 搜索词
    private var isHistory = false               // 是历史词条还是输入搜索
    /**
     * Null until initListener builds it, so the refresh calls made through ?. before then do
     * nothing.
     */
    private var mRefreshAndLoadMoreDataUtil: RefreshAndLoadMoreDataUtil<SearchGoodsBean>? = null
    private var mAdapter: SearchGoodsResultListAdapter? = null
    /**
     * The sort criterion read on each page request, so replacing it affects only later loads; it
     * is null when the view model gives no filter data.
     */
    private var mSearchGoodsSelectBean: SearchGoodsSelectBean? = null

    override fun initData() {
        val collationMap = mViewModel?.getFilterData()
        mSearchGoodsSelectBean = collationMap?.get(0)
        searchTerms = arguments?.getString("search_terms") ?: ""
        isHistory = arguments?.getBoolean("is_history") ?: false
        mAdapter = SearchGoodsResultListAdapter(requireActivity(), searchTerms, isHistory)
        // The same list object becomes filterAdapter's data, which toggleSearchCriteria later
        // changes in place.
        binding?.rvFilter?.bindData(collationMap, 3, filterAdapter)
    }

    override fun initListener() {
        super.initListener()
        // Only the tapped item reaches the callback, so it becomes the active sort and the list
        // reloads with a loading indicator.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            toggleSearchCriteria(position) {
                mSearchGoodsSelectBean = it
                mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as SearchGoodsBean
            // source tells a history-word search from a typed one, and location is the item's
            // adapter position as text.
            DotTracker.obtain()
                .withEvent("click_appilu_searchpage_searchresult_goods")
                .putExtra("source", if (isHistory) "历史词" else "手动输入")
                .putExtra("title", searchTerms)
                .putExtra("location", position.toString())
                .putExtra("item_id", bean.itemId.toString())
                .putExtra("item_title", bean.itemTitle ?: "")
                .send()
            JumpRouter.jump(JumpBean(requireActivity(), 1, bean.itemId))
        }
        mRefreshAndLoadMoreDataUtil = RefreshAndLoadMoreDataUtil(
            mAdapter,
            binding?.swipeRefreshLayout,
            object : PageDataSource<SearchGoodsBean> {
                // The three loaders build the same query; order is empty when the criterion has no
                // direction, and rank comes from the criterion's type code.
                override fun refreshPage(page: Int, pageSize: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = hashMapOf<String, Any?>()
                    map["keywords"] = searchTerms
                    map["page"] = page
                    map["size"] = pageSize
                    map["order"] = mSearchGoodsSelectBean?.collationWhenChecked ?: ""
                    map["rank"] = mSearchGoodsSelectBean?.type?.typeCode ?: ""
                    return mViewModel?.apiService?.searchItems(map)
                }

                override fun loadFirstPage(page: Int, pageSize: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = hashMapOf<String, Any?>()
                    map["keywords"] = searchTerms
                    map["page"] = page
                    map["size"] = pageSize
                    map["order"] = mSearchGoodsSelectBean?.collationWhenChecked ?: ""
                    map["rank"] = mSearchGoodsSelectBean?.type?.typeCode ?: ""
                    return mViewModel?.apiService?.searchItems(map)
                }

                override fun loadNextPage(page: Int, pageSize: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = hashMapOf<String, Any?>()
                    map["keywords"] = searchTerms
                    map["page"] = page
                    map["size"] = pageSize
                    map["order"] = mSearchGoodsSelectBean?.collationWhenChecked ?: ""
                    map["rank"] = mSearchGoodsSelectBean?.type?.typeCode ?: ""
                    return mViewModel?.apiService?.searchItems(map)
                }

                // Refresh and next-page results are only passed through getListData before the
                // loader uses them.
                override fun processRefreshPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    return mViewModel?.getListData(data)
                }

                override fun processNextPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    return mViewModel?.getListData(data)
                }

                override fun processFirstPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    val listData = mViewModel?.getListData(data)
                    // Only the first page binds the adapter to the product list, so the list is
                    // attached once the first results arrive.
                    binding?.recyclerView?.bindData(listData, 2, mAdapter)
                    return listData
                }
            }
        )
        // Starts the first search as soon as the loader exists.
        mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)
    }

    /**
     * Lazy, so initData and the click code share one adapter instance.
     */
    private val filterAdapter: SearchSelectAdapter by lazy {
        SearchSelectAdapter()
    }


    /**
     * Marks the tapped criterion selected and deselects all others, leaving their stored
     * directions as they were. A first tap sets asc, and later taps switch asc to desc and back. A
     * COMPLEX criterion always ends with an empty direction. If no item has the given position,
     * every item is deselected and the callback never runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSearchCriteria(isSelectedPosition: Int, method: ((searchGoodsSelectBean: SearchGoodsSelectBean) -> Unit)? = null) {
        filterAdapter.data.forEachIndexed { index, filterItem ->
            if (index == isSelectedPosition) {
                if (!filterItem.isSelected) {
                    filterItem.isSelected = true
                    filterItem.collationWhenChecked = "asc"
                } else {
                    if (filterItem.collationWhenChecked == "asc") {
                        filterItem.collationWhenChecked = "desc"
                    } else {
                        filterItem.collationWhenChecked = "asc"
                    }
                }
                if (filterItem.type == SearchGoodsSelect.COMPLEX) {
                    filterItem.collationWhenChecked = ""
                }
                method?.invoke(filterItem)
            } else {
                filterItem.isSelected = false
            }
        }
        // A full redraw is needed because a single tap can change several items.
        filterAdapter.notifyDataSetChanged()

    }

    override fun isImmersionBar(): Boolean {
        return false
    }

}
