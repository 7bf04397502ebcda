/*
 * Binds each search goods row with image, title, price, an optional earnings label and a
 * horizontal coupon list. The title's line limit depends on whether promotions exist, so rows with
 * coupons keep room for the coupon strip.
 */
package com.fx.alife.function.details_venue.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.databinding.ItemSearchGoodsBinding
import com.fx.alife.function.main.home.search.SearchGoodsDetailCouponsAdapter
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.extension.initHorizontalAndAddData as setListAdapter
import app.paging.PriceFormatter
import app.util2.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class VenueGoodsResultListAdapter(private val activity: Activity) : BaseLoadMoreQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_search_goods) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        val binding = holder.getBinding(ItemSearchGoodsBinding::bind)

        with(binding) {
            ivGoodsImg.loadImage(activity, item.mainPic.orEmpty())

            tvGoodsTitle.text = item.itemTitle.orEmpty()


            tvPrice.text = PriceFormatter.formatFen(item.salePrice ?: 0L)

            // Both commission parts default to 0, so with commission 150 and userCashCommission 50
            // the total is 200 and the label shows; if both are null the total is 0 and it is
            // hidden.
            var commission = (item.commission ?: 0L) + (item.userCashCommission ?: 0L)
            val isVisibility = commission > 0
            tvToMakeMoney.setVisible(isVisibility)

            // The text is set even when the label is hidden, so a recycled view never keeps
            // another item's amount.
            tvToMakeMoney.text = "/赚¥${PriceFormatter.formatFen(commission)}"


            // A null or empty promotion list allows a two-line title; otherwise the title is cut
            // to one line.
            if (item.promotionInfoList.isNullOrEmpty()) {
                tvGoodsTitle.maxLines = 2
            } else {
                tvGoodsTitle.maxLines = 1
            }

            // A new coupon adapter is built on every bind and is given the list even when it is
            // null or empty.
            rvCoupon.setListAdapter(item.promotionInfoList, SearchGoodsDetailCouponsAdapter(10F))
        }
    }
}
