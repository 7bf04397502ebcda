/*
 * Binds each goods entry into the venue goods item layout. It shows the main picture, the sale
 * price formatted from a fen amount, and an earnings label. That label adds two commission fields
 * and is shown only when the total is positive.
 */
package com.fx.alife.function.main.home.home

import android.annotation.SuppressLint
import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.GoodsListBean
import com.fx.alife.databinding.ItemHomeListVenueGoodsBinding
import com.fx.module_common_base.extension.setPriceText
import com.fx.module_common_base.extension.setVisible

import com.dylanc.viewbinding.brvah.getBinding as binding
import app.util2.loadImage
import app.paging.PriceFormatter

class HomeListVenueGoodsAdapter(private val activity: Activity) :
    BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_home_list_venue_goods) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        with(holder.binding(ItemHomeListVenueGoodsBinding::bind)) {
            ivGoodsImg.loadImage(activity, item.mainPic ?: "")
            // A missing price is formatted as zero, and the two sizes are passed to setPriceText
            // unchanged.
            tvPrice.setPriceText(PriceFormatter.formatFen(item.salePrice ?: 0L), 16, 13)
            // Missing parts count as zero, so a commission of 120 with no cash commission gives
            // 120, and a total of 0 hides the label.
            val commission = (item.commission ?: 0L) + (item.userCashCommission ?: 0L)
            tvCommission.setVisible(commission > 0L)
            // The text is still set while the label is hidden.
            tvCommission.text = "赚¥" + PriceFormatter.formatFen(commission)
        }
    }
}
