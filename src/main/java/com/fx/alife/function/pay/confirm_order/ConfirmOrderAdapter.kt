/*
 * Binds each ItemSkusBean in an order confirmation list to an item_confirm_order_good row through
 * view binding. Each row gets the image, title, sales properties, price, quantity and a
 * freight-insurance marker, plus a status badge chosen from status and itemStatus. Load-more
 * support comes from LoadMoreModule.
 */
package com.fx.alife.function.pay.confirm_order

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.order.ItemSkusBean
import com.fx.alife.databinding.ItemConfirmOrderGoodBinding
import com.fx.module_common_base.extension.setVisible
import app.paging.PriceFormatter
import app.util2.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class ConfirmOrderAdapter(private val activity: Activity) : BaseQuickAdapter<ItemSkusBean, BaseViewHolder>(R.layout.item_confirm_order_good), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ItemSkusBean) {
        val binding = holder.getBinding(ItemConfirmOrderGoodBinding::bind)
        binding.ivImage.loadImage(activity, item.picUrl ?: "")
        // String templates render a null title or null sales properties as the text "null".
        binding.tvTitle.text = "${item.itemTitle}"
        binding.tvDesc.text = "${item.skuSalesProps}"
        // A null salePrice becomes 0 before it goes through PriceFormatter.formatFen and gets a ¥
        // prefix.
        binding.tvPrice.text = "\u00a5${PriceFormatter.formatFen(item.salePrice ?: 0L)}"
        // A null quantity shows as "Xnull".
        binding.tvNum.text = "X" + item.quantity
        // The marker shows only for a positive freightInsurance, and null counts as 0.
        binding.tvFreightIn.setVisible((item.freightInsurance ?: 0) > 0)

        // The badge shows only when status is 1. itemStatus 1 and 2 each map to their own image,
        // and any other value, null included, maps to good_failure.
        if (item.status == 1) {
            when (item.itemStatus) {
                1 -> {
                    binding.ivStatus.setVisible(true)
                    binding.ivStatus.setImageResource(R.mipmap.no_order)
                }
                2 -> {
                    binding.ivStatus.setVisible(true)
                    binding.ivStatus.setImageResource(R.mipmap.good_shelves)
                }
                else -> {
                    binding.ivStatus.setVisible(true)
                    binding.ivStatus.setImageResource(R.mipmap.good_failure)
                }
            }
        } else {
            // The badge is hidden explicitly because rows are recycled, and a previous item may
            // have left it visible.
            binding.ivStatus.setVisible(false)
        }
    }
}
