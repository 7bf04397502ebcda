/*
 * Shows one category's goods in a two-column grid that is fetched page by page and can be
 * re-sorted with three tabs. initData reads the category id and the loading flag from the
 * arguments and builds the adapter. initListener wires the tabs and item clicks, creates the paged
 * loader, then calls startAddData. All three page callbacks of the loader build the same query
 * from the shared fields sortBy, filterType and categoryId. A tab tap changes those fields,
 * redraws the tab bar through initSelectTab and asks the loader to refresh, so the next request
 * reads the new values.
 */
package com.fx.alife.function.main.category.fragments

import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.tbrest.utils.LogUtil
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.databinding.FragmentCategoryCommodityBinding
import app.util2.JumpRouter
import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader as RefreshAndLoadMoreDataUtil
import com.fx.module_common_base.extension.initGridViewAndAddData as setRecyclerData
import com.fx.module_common_base.extension.setVisible
import io.reactivex.Single
import java.util.HashMap

class CommodityFragment : BaseVMFragment<FragmentCategoryCommodityBinding, CommodityModel>(FragmentCategoryCommodityBinding::inflate, CommodityModel::class.java) {

    /**
     * Built in initData; if it is still null when initListener runs, the item click listener is
     * not set and the loader gets a null adapter.
     */
    private var mAdapter: CommodityAdapter? = null

    /**
     * Null until initListener builds it, so every refresh call before then does nothing.
     */
    private var mRefreshAndLoadMoreDataUtil: RefreshAndLoadMoreDataUtil<SearchGoodsBean>? = null

    /**
     * Null when the argument is missing; a null or blank value leaves categoryPath out of every
     * request.
     */
    private var categoryId: String? = ""

    /**
     * Nullable because arguments may be absent; initListener falls back to false when passing it
     * to startAddData.
     */
    private var isShowLoading: Boolean? = false

    /**
     * Sent as "rank": blank for the comprehensive tab, otherwise "price" or
     * "commission_percentage".
     */
    private var filterType: String = ""
    /**
     * Sent as "order": blank, "asc" or "desc"; the tab handlers set it only together with a
     * nonblank filterType.
     */
    private var sortBy: String = ""

    // Collects the first discount title and all coupon titles as the promotion labels of each item
    private fun getListData(list: List<SearchGoodsBean>?) = list?.apply {
        // Changes the beans in place and returns the same list, or null for null input. Example: a
        // first discount titled A and coupons B and C give [A, B, C]; a blank first discount title
        // gives [B, C]; a coupon with a null title adds "".
        for (it in list) {
            val promotionInfoList = mutableListOf<String>()
            if (it.couponActivityInfo?.itemDiscoutList.isNullOrEmpty().not()) {
                val listTitle = it.couponActivityInfo?.itemDiscoutList?.get(0)?.title
                if (!listTitle.isNullOrBlank()) {
                    val title = it.couponActivityInfo?.itemDiscoutList?.get(0)?.title
                    promotionInfoList.add(title ?: "")
                }
            }
            it.couponActivityInfo?.itemCouponList?.forEach { item ->
                promotionInfoList.add(item.title ?: "")
            }
            it.promotionInfoList = promotionInfoList
        }
    }

    override fun initData() {
        categoryId = arguments?.getString(CATEGORY_ID)
        isShowLoading = arguments?.getBoolean(IS_SHOW_LOADING, false)
        mAdapter = CommodityAdapter(requireActivity())
    }

    override fun initListener() {
        super.initListener()
        binding?.layoutComprehensive?.setOnClickListener {
            // Each tab handler disables its view and enables it again after 500 ms, which drops
            // quick repeat taps.
            it.isClickable = false

            // Reloads only when another tab was active; tapping the comprehensive tab while it is
            // already selected changes nothing.
            if (filterType.isNotBlank()) {
                filterType = ""
                sortBy = ""
                initSelectTab()
                mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)
            }
            it.postDelayed({
                it.isClickable = true
            }, 500)
        }
        binding?.layoutPrice?.setOnClickListener {
            it.isClickable = false

            // Switching from another tab clears sortBy, so the first tap always gives asc. Repeat
            // taps then toggle between asc and desc. Example: from comprehensive, tap price to get
            // asc, tap again to get desc, then tap revenue ratio to get asc.
            if (filterType != "price") {
                sortBy = ""
            }
            filterType = "price"
            sortBy = if (sortBy == "asc") {
                "desc"
            } else {
                "asc"
            }
            initSelectTab()
            mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)

            it.postDelayed({
                it.isClickable = true
            }, 500)
        }
        binding?.layoutRevenueRatio?.setOnClickListener {
            it.isClickable = false

            // Same toggling as the price tab, but with the commission_percentage rank.
            if (filterType != "commission_percentage") {
                sortBy = ""
            }
            filterType = "commission_percentage"
            sortBy = if (sortBy == "asc") {
                "desc"
            } else {
                "asc"
            }
            initSelectTab()
            mRefreshAndLoadMoreDataUtil?.refreshWithLoading(requireContext(), true)
            it.postDelayed({
                it.isClickable = true
            }, 500)
        }
        // The safe cast gives a null itemId when the row is not a SearchGoodsBean, and that null
        // is still passed to JumpRouter.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            JumpRouter.jump(JumpBean(requireActivity(), 1, (adapter.data[position] as? SearchGoodsBean)?.itemId))
        }
        // The three request methods read the fields when they are called rather than when they are
        // built, so a tab change applies to the next refresh and to every later page.
        mRefreshAndLoadMoreDataUtil = RefreshAndLoadMoreDataUtil(mAdapter, binding?.swipeRefreshLayout, object : PageDataSource<SearchGoodsBean> {
            override fun refreshPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? =
                mViewModel?.apiService?.getTopicItemsV2(HashMap<String, Any>().apply {
                    this["page"] = page
                    this["size"] = size
                    this["order"] = sortBy
                    this["rank"] = filterType
                    // The ?: "" only satisfies the non-null map type, since the blank check has
                    // already passed.
                    if (!categoryId.isNullOrBlank()) {
                        this["categoryPath"] = categoryId ?: ""
                    }
                })

            override fun processRefreshPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? = getListData(data)

            override fun loadFirstPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? =
                mViewModel?.apiService?.getTopicItemsV2(HashMap<String, Any>().apply {
                    this["page"] = page
                    this["size"] = size
                    this["order"] = sortBy
                    this["rank"] = filterType
                    if (!categoryId.isNullOrBlank()) {
                        this["categoryPath"] = categoryId ?: ""
                    }
                })

            // Unlike the other two process methods, this one also hands the list, a span count of
            // 2 and the adapter to the grid setup extension.
            override fun processFirstPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                val data = getListData(data)
                binding?.rvCommodity?.setRecyclerData(data, 2, mAdapter)
                return data
            }

            override fun loadNextPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? =
                mViewModel?.apiService?.getTopicItemsV2(HashMap<String, Any>().apply {
                    this["page"] = page
                    this["size"] = size
                    this["order"] = sortBy
                    this["rank"] = filterType
                    if (!categoryId.isNullOrBlank()) {
                        this["categoryPath"] = categoryId ?: ""
                    }
                })

            override fun processNextPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? = getListData(data)
        })
        // The first load resets sorting to comprehensive and shows the loading indicator only if
        // the argument asked for it.
        startAddData(categoryId, isShowLoading ?: false)
    }

    override fun isImmersionBar() = false

    /**
     * First resets all three tabs to grey text with no dot and the neutral icon, then highlights
     * only the active tab. For price or revenue ratio, desc shows the _low icon and asc the _high
     * icon. An empty sortBy keeps the neutral icon, and any other filterType highlights
     * comprehensive.
     */
    private fun initSelectTab() {
        binding?.ivComprehensivePoint?.setVisible(false)
        binding?.ivPricePoint?.setVisible(false)
        binding?.ivRevenueRatioPoint?.setVisible(false)
        binding?.tvComprehensive?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        binding?.tvPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        binding?.tvRevenueRatio?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        binding?.ivPriceChecked?.setImageResource(R.mipmap.clas_icon_filter)
        binding?.ivRevenueRatioChecked?.setImageResource(R.mipmap.clas_icon_filter)
        when (filterType) {
            "price" -> {
                binding?.ivPricePoint?.setVisible(true)
                binding?.tvPrice?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_111111))
                when (sortBy) {
                    "desc" -> {
                        binding?.ivPriceChecked?.setImageResource(R.mipmap.clas_icon_filter_low)
                    }
                    "asc" -> {
                        binding?.ivPriceChecked?.setImageResource(R.mipmap.clas_icon_filter_high)
                    }
                }
            }
            "commission_percentage" -> {
                binding?.ivRevenueRatioPoint?.setVisible(true)
                binding?.tvRevenueRatio?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_111111))
                when (sortBy) {
                    "desc" -> {
                        binding?.ivRevenueRatioChecked?.setImageResource(R.mipmap.clas_icon_filter_low)
                    }
                    "asc" -> {
                        binding?.ivRevenueRatioChecked?.setImageResource(R.mipmap.clas_icon_filter_high)
                    }
                }
            }
            else -> {
                binding?.ivComprehensivePoint?.setVisible(true)
                binding?.tvComprehensive?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_111111))
            }
        }
    }

    /**
     * Public entry that switches category. It resets sorting to comprehensive, stores the new
     * category and loading flag, then refreshes. Any exception is caught, and only its message is
     * logged.
     */
    fun startAddData(categoryId: String?, isShowLoading: Boolean) {
        try {
            filterType = ""
            sortBy = ""
            initSelectTab()
            this.isShowLoading = isShowLoading
            this.categoryId = categoryId
            // When the fragment has no context, the fields are still updated but no request is
            // made, since requireContext would throw.
            if (context == null) return
            mRefreshAndLoadMoreDataUtil?.refreshWithLoading(
                requireContext(),
                isShowLoading
            )
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * Argument keys that initData reads.
     */
    companion object {
        const val CATEGORY_ID = "category_id"
        const val IS_SHOW_LOADING = "is_show_loading"
    }

}
