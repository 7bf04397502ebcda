/*
 * Binds each search result row from a SearchGoodsBean and attaches a SearchShowLogCallback that
 * logs the row's first exposure. The searchTerms and isHistory fields are not used while binding;
 * the callback reads them to tag the show event with the query and its source.
 */
package com.fx.alife.function.main.home.search

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.SearchGoodsBean
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.extension.initHorizontalAndAddData as setupAdapter
import com.dylanc.viewbinding.brvah.getBinding as binding
import app.paging.PriceFormatter
import app.util2.loadImage

/**
 * @param isHistory 用来记录目前搜索是否来自历史词搜索
 */
class SearchGoodsResultListAdapter(val activity: Activity, val searchTerms: String, val isHistory: Boolean) :
    BaseLoadMoreQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_search_goods) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        val binder = holder.binding(SearchItemBinder)
        binder.ivGoodsImg.loadImage(activity, item.mainPic ?: "")
        binder.tvGoodsTitle.text = item.itemTitle ?: ""
        binder.tvPrice.text = PriceFormatter.formatFen(item.salePrice ?: 0L)
        // 佣金
        val realCommission = (item.commission ?: 0L) + (item.userCashCommission ?: 0L)
        binder.tvToMakeMoney.setVisible(realCommission > 0L)
        binder.tvToMakeMoney.text = "/赚¥${PriceFormatter.formatFen(realCommission)}"
        // 优惠券为空设置title最大行数2行；有的话设置1行；
        if (item.promotionInfoList.isNullOrEmpty()) {
            binder.tvGoodsTitle.maxLines = 2
        } else {
            binder.tvGoodsTitle.maxLines = 1
        }
        // The coupon adapter is set here even when the list is null or empty, unlike the hot list,
        // which skips it.
        binder.rvCoupon.setupAdapter(item.promotionInfoList, SearchGoodsDetailCouponsAdapter(10f))

        // 计算item在屏幕上的比例大于50%；
        binder.exposureLayout.setTimeLimit(0)
        binder.exposureLayout.setShowRatio(0.5f)
        // The holder is passed so the callback reads the row position when the event fires, not at
        // bind time.
        binder.exposureLayout.setExposureCallback(SearchShowLogCallback(item, this, holder))
    }
}
