/*
 * Shows a paged list of venues, filtered by an optional category id, and opens a venue's page when
 * an item is tapped. initData reads the fragment arguments and builds the adapter. initListener
 * wires the click handler and a PagedListLoader whose data source sends every page request to
 * getVenueList. startAddData stores new filter values and triggers a refresh. Each loaded page
 * passes through getListData before it is returned.
 */
package com.fx.alife.function.main.category.fragments

import com.alibaba.sdk.android.tbrest.utils.LogUtil
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.databinding.FragmentCategoryBrandBinding
import app.util2.JumpRouter
import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader
import com.fx.module_common_base.extension.initVerticalAndAddData as setListWithAdapter
import io.reactivex.Single

/**
 * 品牌列表
 */
class BrandFragment :
    BaseVMFragment<FragmentCategoryBrandBinding, BrandModel>(
        FragmentCategoryBrandBinding::inflate,
        BrandModel::class.java
    ) {

    companion object {
        /**
         * Argument keys read in initData; startAddData can later overwrite the values they supply.
         */
        const val CATEGORY_ID = "category_id"
        const val IS_SHOW_LOADING = "is_show_loading"
    }

    /**
     * Current category filter; when null or blank, getVenueList is called without a categoryId
     * entry.
     */
    private var categoryId: String? = ""
    private var isShowLoading: Boolean? = false
    private var mAdapter: BrandAdapter? = null
    /**
     * Created in initListener and null before that, so startAddData does nothing until the
     * listener setup has run.
     */
    private var mRefreshAndLoadMoreDataUtil: PagedListLoader<VenueBean>? = null

    override fun initData() {
        categoryId = arguments?.getString(CATEGORY_ID)
        // A missing key yields false; a missing arguments bundle yields null, which initListener
        // treats as false.
        isShowLoading = arguments?.getBoolean(IS_SHOW_LOADING, false)
        // Must exist before initListener, which attaches the click listener to this adapter and
        // hands it to the loader.
        mAdapter = BrandAdapter(requireActivity(), false)
    }

    override fun isImmersionBar(): Boolean {
        return false
    }

    override fun initListener() {
        super.initListener()

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val brand = adapter.data[position] as? VenueBean
            JumpRouter.jump(
                JumpBean(
                    requireActivity(),
                    7,
                    brand?.id
                )
            )
        }
        // Gets the adapter and the swipe refresh layout; a null binding passes null for the
        // layout.
        mRefreshAndLoadMoreDataUtil = PagedListLoader(
            adapter = mAdapter,
            getBinding()?.swipeRefreshLayout,
            dataSource = object : PageDataSource<VenueBean> {
                override fun loadFirstPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    // All three load methods build the same query: page and size always, plus
                    // categoryId only when it is non-blank; e.g. page 2, size 20 and a null
                    // categoryId give {page=2, size=20}.
                    val map = mutableMapOf<String, Any>()
                    map["page"] = page
                    map["size"] = size
                    if (!categoryId.isNullOrBlank()) {
                        map["categoryId"] = categoryId ?: ""
                    }
                    // Yields null instead of a request when mViewModel or its apiService is null.
                    return mViewModel?.apiService?.getVenueList(map)
                }

                override fun loadNextPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    val map = mutableMapOf<String, Any>()
                    map["page"] = page
                    map["size"] = size
                    if (!categoryId.isNullOrBlank()) {
                        map["categoryId"] = categoryId ?: ""
                    }
                    return mViewModel?.apiService?.getVenueList(map)
                }

                override fun refreshPage(
                    page: Int,
                    size: Int
                ): Single<BaseResponse<ListData<VenueBean>>>? {
                    val map = mutableMapOf<String, Any>()
                    map["page"] = page
                    map["size"] = size
                    if (!categoryId.isNullOrBlank()) {
                        map["categoryId"] = categoryId ?: ""
                    }
                    return mViewModel?.apiService?.getVenueList(map)
                }

                // Only the first page binds rvBrand to the adapter with this list; next and
                // refresh pages are just normalised and returned to the loader.
                override fun processFirstPage(list: List<VenueBean>?): List<VenueBean>? {
                    val dataList = getListData(list)
                    getBinding()?.rvBrand?.setListWithAdapter(dataList, mAdapter)
                    return dataList
                }

                override fun processNextPage(list: List<VenueBean>?): List<VenueBean>? {
                    return getListData(list)
                }

                override fun processRefreshPage(list: List<VenueBean>?): List<VenueBean>? {
                    return getListData(list)
                }

            })
        // Runs the first load with the argument values, treating a null loading flag as false.
        startAddData(categoryId, isShowLoading ?: false)
    }

    /**
     * Mutates each item in place and returns the same list; a null list stays null.
     */
    private fun getListData(list: List<VenueBean>?): List<VenueBean>? {
        list?.forEach {
            it.status = it.venueStatus
            // An existing non-empty promotionInfoList is kept; otherwise a comma string such as
            // "a,b" becomes ["a", "b"].
            if (it.promotionInfoList.isNullOrEmpty()) {
                //手动转成集合
                if (!it.promotionInfo.isNullOrBlank()) {
                    it.promotionInfoList = it.promotionInfo?.split(",")?.toMutableList()
                }
            }
        }
        return list
    }

    /**
     * Public entry for reloading with a new category; the stored values are used by every later
     * page request.
     */
    fun startAddData(categoryId: String?, isShowLoading: Boolean) {
        try {
            this.isShowLoading = isShowLoading
            this.categoryId = categoryId
            // Skips the refresh while the fragment has no context, since requireContext would
            // throw; the stored values still apply to the next load.
            if (context != null) {
                mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), isShowLoading = isShowLoading)
            }
        } catch (e: Exception) {
            // Failures are only logged by message, so a failed refresh leaves the list as it was.
            LogUtil.e(e.message)
        }
    }

}
