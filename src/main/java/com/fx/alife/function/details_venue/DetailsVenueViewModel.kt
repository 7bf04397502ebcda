/*
 * Backs a venue detail screen. It supplies sort options, fetches venue info and promotions through
 * the API service, claims a coupon for the current user, and flattens each goods item's discount
 * and coupon data into display titles. Results arrive through optional callbacks. When
 * getApiService() returns null, no request is made and no callback fires.
 */
package com.fx.alife.function.details_venue

import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.GoodsDetailCouponsBean
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.bean.VenueGoodsSelect
import com.fx.alife.bean.VenueGoodsSelectBean
import app.paging.AppPrefs
import net.rx.CallbackObserver
import net.rx.onError
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class DetailsVenueViewModel : BaseVMViewModel() {

    /**
     * Only the first entry starts selected. The price and profit-ratio entries start with "asc" as
     * their direction, and the first entry has an empty direction.
     */
    fun getFilterData(): MutableList<VenueGoodsSelectBean> {
        val arrayList = arrayListOf<VenueGoodsSelectBean>()
        arrayList.add(VenueGoodsSelectBean(VenueGoodsSelect.COMPLEX, true, "", "综合"))
        arrayList.add(VenueGoodsSelectBean(VenueGoodsSelect.PRICE, false, "asc", "价格"))
        arrayList.add(
            VenueGoodsSelectBean(
                VenueGoodsSelect.PROFIT_RATIO,
                false,
                "asc",
                "收益比例"
            )
        )
        return arrayList
    }

    /**
     * Puts the first discount's title first, but only when the list is non-empty and that title is
     * not blank. Every coupon title follows, with null titles turned into empty strings. For
     * example, one discount "A" plus coupons "B" and null gives ["A", "B", ""]. A null bean gives
     * an empty list.
     */
    private fun getGoodsDetailShowCoupons(bean: GoodsDetailCouponsBean?): MutableList<String> {
        val arr = mutableListOf<String>()
        val isShowDiscount =
            bean?.itemDiscoutList?.isNotEmpty() == true && bean.itemDiscoutList?.get(0)?.title.isNullOrBlank()
                    .not()
        if (isShowDiscount) {
            arr.add(bean?.itemDiscoutList?.get(0)?.title ?: "")
        }
        bean?.itemCouponList?.forEach {
            arr.add(it.title ?: "")
        }
        return arr
    }

    fun getCouponsData(
        itemId: String,
        methode: ((GoodsDetailCouponsBean?) -> Unit)? = null
    ) {
        val option = HashMap<String, Any>()
        option["venueId"] = itemId
        // On success the titles are stored on the bean before the callback sees it. On error the
        // callback gets null, so callers must handle both cases.
        getApiService()?.getGoodsPromotion(option)?.subscribeWithObserver(
            CallbackObserver<GoodsDetailCouponsBean>()
                .onSuccess {
                    it?.goodsDetailShowCoupons = getGoodsDetailShowCoupons(it)
                    methode?.invoke(it)
                }
                .onError {
                    methode?.invoke(null)
                }
        )
    }

    fun getUserCoupons(couponId: Long?, isResult: ((Boolean) -> Unit)? = null) {
        val map = HashMap<String, Any>()
        // A missing coupon id is sent as 0.
        map["couponId"] = couponId ?: 0L
        map["userId"] = AppPrefs.getUserId()
        // The callback only learns success or failure, because the response body is ignored.
        getApiService()?.receiveCoupon(map)?.subscribeWithObserver(
            CallbackObserver<Any>()
                .onSuccess {
                    isResult?.invoke(true)
                }
                .onError {
                    isResult?.invoke(false)
                }
        )
    }

    /**
     * Mutates each item in place, setting promotionInfoList by the same
     * first-discount-then-coupons rule as getGoodsDetailShowCoupons. It returns the same list, and
     * null input returns null.
     */
    fun getListData(listData: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
        listData?.forEach {
            val arr = mutableListOf<String>()
            val isShowDiscount =
                it.couponActivityInfo?.itemDiscoutList?.isNotEmpty() == true && it.couponActivityInfo?.itemDiscoutList?.get(
                    0
                )?.title.isNullOrBlank().not()
            if (isShowDiscount) {
                arr.add(it.couponActivityInfo?.itemDiscoutList?.get(0)?.title ?: "")
            }
            it.couponActivityInfo?.itemCouponList?.forEach { itemCouponListBean ->
                arr.add(itemCouponListBean.title ?: "")
            }
            it.promotionInfoList = arr
        }
        return listData
    }

    fun getVenueDetail(
        option: Map<String, Any>,
        callback: ((VenueBean?) -> Unit)? = null
    ) {
        // Only success is handled, so on error the callback is never invoked. The options are
        // copied into a new mutable map for the request.
        getApiService()
            ?.getVenueInfo(option.toMutableMap())
            ?.subscribeWithObserver(
                CallbackObserver<VenueBean>().onSuccess {
                    callback?.invoke(it)
                }
            )
    }

}
