/*
 * Row adapter for a footprint's goods: each row gets its view binding and fills in the image,
 * title and price, with the activity used as the image loader's context.
 */
package com.fx.alife.function.customer_footprint

import android.app.Activity
import com.dylanc.viewbinding.brvah.getBinding
import app.paging.PriceFormatter
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.CustomerFootPrintBean
import com.fx.alife.databinding.ItemCustomerFootprintGoodBinding

/**
 * The goods a customer viewed, in one footprint row: picture, title and price.
 */
class CustomerFootGoodAdapter(private val activity: Activity) :
    BaseQuickAdapter<CustomerFootPrintBean.Goods, BaseViewHolder>(R.layout.item_customer_footprint_good) {

    override fun convert(holder: BaseViewHolder, item: CustomerFootPrintBean.Goods) {
        val binding = holder.getBinding(ItemCustomerFootprintGoodBinding::bind)
        binding.ivGoodsImg.loadImage(activity, item.mainPic ?: "")
        binding.tvOrder.text = item.itemTitle
        binding.tvRmb.text = "¥"
        // salePrice is formatted as fen by PriceFormatter, while the currency sign is shown in a
        // separate view.
        binding.tvPrice.text = PriceFormatter.formatFen(item.salePrice)
    }
}
