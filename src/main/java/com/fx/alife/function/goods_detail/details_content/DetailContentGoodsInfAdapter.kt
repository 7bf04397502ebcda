/*
 * Writes each Specific's name and content into a row with two texts.
 */
package com.fx.alife.function.goods_detail.details_content

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.bean.ItemBean
import com.fx.alife.databinding.ItemDetailContentGoodsInfBinding

/**
 * One row of the goods' product information: attribute name and its value.
 */
class DetailContentGoodsInfAdapter(private val activity: Activity) :
    BaseQuickAdapter<ItemBean.Specific, BaseViewHolder>(R.layout.item_detail_content_goods_inf) {

    override fun convert(holder: BaseViewHolder, item: ItemBean.Specific) {
        val binding = holder.getBinding(ItemDetailContentGoodsInfBinding::bind)
        // Both fields are nullable. Null becomes empty text, so a recycled row never keeps the
        // previous row's values.
        binding.tvName.text = item.name ?: ""
        binding.tvContent.text = item.content ?: ""
    }
}
