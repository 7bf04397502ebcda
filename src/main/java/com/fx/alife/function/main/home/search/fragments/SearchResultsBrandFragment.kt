/*
 * Shows brand (venue) search results for a keyword, with pull-to-refresh and paging. initData
 * reads the arguments and creates the adapter. initListener then wires the item click and builds
 * the pager around that adapter, so it relies on initData having run first. Every page request
 * asks the venue list endpoint with the same keyword. Each returned page passes through
 * getListData, which fills status and promotion labels before display.
 */
package com.fx.alife.function.main.home.search.fragments

import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader as RefreshAndLoadMoreDataUtil
import app.util2.JumpRouter
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.databinding.FragmentSearchResultsBrandBinding
import com.fx.alife.function.main.category.fragments.BrandAdapter
import com.fx.alife.function.main.home.search.SearchViewModel
import com.fx.module_common_base.extension.initVerticalAndAddData as updateRecyclerView
import io.reactivex.Single

//搜索结果界面——品牌
class SearchResultsBrandFragment : BaseVMFragment<FragmentSearchResultsBrandBinding, SearchViewModel>(FragmentSearchResultsBrandBinding::inflate, SearchViewModel::class.java) {

    override fun isImmersionBar(): Boolean = false

    private var mAdapter: BrandAdapter? = null

    private var mRefreshAndLoadMoreDataUtil: RefreshAndLoadMoreDataUtil<VenueBean>? =
        null

    private var searchTerms = ""
    private var isHistory = false

    override fun initData() {

        // With no arguments the keyword is empty, and an empty keyword is still sent as "keywords"
        // in every request.
        searchTerms = arguments?.getString("search_terms") ?: ""
        isHistory = arguments?.getBoolean("is_history") ?: false

        mAdapter = BrandAdapter(requireActivity(), true)
    }

    override fun initListener() {
        super.initListener()
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as? VenueBean
            JumpRouter.jump(JumpBean(requireActivity(), 7, data?.id))
        }

        // The pager receives mAdapter and the refresh layout as they are at this moment, so the
        // adapter must already exist from initData.
        mRefreshAndLoadMoreDataUtil = RefreshAndLoadMoreDataUtil(
            mAdapter,
            binding?.swipeRefreshLayout,
            object : PageDataSource<VenueBean> {
                // loadFirstPage, loadNextPage and refreshPage build identical parameters. Only
                // page and size, supplied by the pager, differ between calls.
                override fun loadFirstPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    val params = hashMapOf<String, Any>()
                    params["page"] = page
                    params["size"] = size
                    params["keywords"] = searchTerms
                    return mViewModel?.apiService?.getVenueList(params)
                }

                override fun loadNextPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    val params = hashMapOf<String, Any>()
                    params["page"] = page
                    params["size"] = size
                    params["keywords"] = searchTerms
                    return mViewModel?.apiService?.getVenueList(params)
                }

                override fun refreshPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    val params = hashMapOf<String, Any>()
                    params["page"] = page
                    params["size"] = size
                    params["keywords"] = searchTerms
                    return mViewModel?.apiService?.getVenueList(params)
                }

                override fun processFirstPage(list: List<VenueBean>?): List<VenueBean>? {
                    // Only the first page binds the list to the RecyclerView through the
                    // extension. Next-page and refresh results are just normalized and returned to
                    // the pager.
                    return getListData(list).apply {
                        binding?.recyclerView?.updateRecyclerView(this,mAdapter)
                    }
                }

                override fun processNextPage(list: List<VenueBean>?): List<VenueBean>? {
                    return getListData(list)
                }

                override fun processRefreshPage(list: List<VenueBean>?): List<VenueBean>? {
                    return getListData(list)
                }

            }
        )

        // Starts the first load with a loading indicator as soon as the listeners are set up.
        mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)
    }

    // Fills promotionInfoList from the comma-separated promotionInfo when the list is empty
    private fun getListData(data: List<VenueBean>?): List<VenueBean>? {
        // status is overwritten from venueStatus on every bean. The split does not trim, so "a, b"
        // becomes ["a", " b"]. A list that is already non-empty is left untouched.
        data?.forEach { bean ->
            bean.status = bean.venueStatus
            if (bean.promotionInfoList.isNullOrEmpty()) {
                if (!bean.promotionInfo.isNullOrBlank()) {
                    bean.promotionInfoList = bean.promotionInfo?.split(",")?.toMutableList()
                }
            }
        }
        return data
    }
}
