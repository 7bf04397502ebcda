package com.fx.alife.function.main.home.search

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.bean.SearchGoodsSelect
import com.fx.alife.bean.SearchGoodsSelectBean
import com.fx.alife.databinding.ItemSearchGoodsSelectBinding
import com.fx.module_common_base.extension.setVisibility

/**
 * The sort bar of the goods results: the selected option is dark with a dot, and price / profit
 * options show an arrow for their order ("asc" up, "desc" down).
 */
class SearchSelectAdapter : BaseQuickAdapter<SearchGoodsSelectBean, BaseViewHolder>(R.layout.item_search_goods_select) {

    override fun convert(holder: BaseViewHolder, item: SearchGoodsSelectBean) {
        val binding = holder.getBinding(ItemSearchGoodsSelectBinding::bind)
        binding.tvSortCondition.text = item.name ?: ""
        binding.tvSortCondition.setTextColor(
            ContextCompat.getColor(context, if (item.isSelected) R.color.color_111111 else R.color.color_999999)
        )
        binding.ivPoint.setVisibility(item.isSelected)
        binding.ivCollationWhenChecked.setVisibility(item.type != SearchGoodsSelect.COMPLEX)
        binding.ivCollationWhenChecked.setImageResource(
            when {
                !item.isSelected -> R.mipmap.clas_icon_filter
                item.collationWhenChecked == "desc" -> R.mipmap.clas_icon_filter_low
                else -> R.mipmap.clas_icon_filter_high
            }
        )
    }
}
