/*
 * Backs the search screens. It loads hot recommendations through the shared API service and wraps
 * the call with the base class's loading indicator. Before handing the items to the caller's
 * callback, it turns each item's coupon activity info into display strings. `getListData` applies
 * the same string rule to search goods results, writing into each bean. `getFilterData` supplies
 * the default sort options for the results toolbar.
 */
package com.fx.alife.function.main.home.search

import com.framework.lib_network.remote.ListData
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.GoodsDetailCouponsBean
import com.fx.alife.bean.HotRecommendBean
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.SearchGoodsSelect
import com.fx.alife.bean.SearchGoodsSelectBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class SearchViewModel : BaseVMViewModel() {

    /**
     * The callback gets null both when the returned list is null or empty and when the request
     * fails. If apiService is null, the safe call skips the request and the callback is never
     * invoked.
     */
    fun getHotRecommend(method: ((data: MutableList<HotRecommendBean>?) -> Unit)? = null) {
        apiService?.getHotRecommendations()?.subscribeWithObserver(
            CallbackObserver<ListData<HotRecommendBean>>()
                .onStart {
                    showLoading()
                }
                .onSuccess {
                    if (!it?.list.isNullOrEmpty()) {
                        // Each bean's coupons are filled in before the callback runs, so the
                        // caller receives ready-to-show strings rather than raw coupon info.
                        it?.list?.forEach { bean ->
                            bean.coupons = getGoodsDetailShowCoupons(bean.couponActivityInfo)
                        }
                        method?.invoke(it?.list)
                    } else {
                        method?.invoke(null)
                    }
                }
                .onError {
                    method?.invoke(null)
                }
                .onEnd {
                    hideLoading()
                }
        )
    }

    // First discount title (when not blank), followed by every coupon title
    private fun getGoodsDetailShowCoupons(bean: GoodsDetailCouponsBean?): MutableList<String> {
        val list = mutableListOf<String>()

        // Only index 0 of the discount list is read. A null or blank discount title is skipped,
        // but a null coupon title still adds "". For example, discounts [A, B] and coupons [C,
        // null] give [A, C, ""].
        if (!bean?.itemDiscoutList.isNullOrEmpty()) {
            if (!bean?.itemDiscoutList?.get(0)?.title.isNullOrBlank()) {
                list.add(bean?.itemDiscoutList?.get(0)?.title ?: "")
            }
        }
        bean?.itemCouponList?.forEach {
            list.add(it.title ?: "")
        }

        return list
    }

    /**
     * The beans are changed in place and the same list reference is returned. Any earlier
     * promotionInfoList is replaced on every call, and a null input returns null.
     */
    fun getListData(listData: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
        listData?.forEach { bean ->
            val list = mutableListOf<String>()
            if (!bean.couponActivityInfo?.itemDiscoutList.isNullOrEmpty()) {
                if (!bean.couponActivityInfo?.itemDiscoutList?.get(0)?.title.isNullOrBlank()) {
                    list.add(bean.couponActivityInfo?.itemDiscoutList?.get(0)?.title ?: "")
                }
            }
            bean.couponActivityInfo?.itemCouponList?.forEach {
                list.add(it.title ?: "")
            }
            bean.promotionInfoList = list
        }
        return listData
    }

    /**
     * A new list is built on each call, so callers can change selection state without affecting
     * later calls. COMPLEX starts selected with an empty sort value, and PRICE and PROFIT_RATIO
     * start unselected with "asc".
     */
    fun getFilterData(): MutableList<SearchGoodsSelectBean> {
        val list = mutableListOf<SearchGoodsSelectBean>()

        list.add(
            SearchGoodsSelectBean(
                SearchGoodsSelect.COMPLEX,
                true,
                "",
                "综合"
            )
        )
        list.add(
            SearchGoodsSelectBean(
                SearchGoodsSelect.PRICE,
                false,
                "asc",
                "价格"
            )
        )
        list.add(
            SearchGoodsSelectBean(
                SearchGoodsSelect.PROFIT_RATIO,
                false,
                "asc",
                "收益比例"
            )
        )

        return list
    }
}
