/*
 * Draws each sort option from its bean. The name's colour and the dot follow isSelected, and the
 * direction icon depends on both isSelected and collationWhenChecked. The adapter only reads the
 * beans, so whoever changes a selection must update the beans and then refresh the list.
 */
package com.fx.alife.function.details_venue.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.bean.VenueGoodsSelect
import com.fx.alife.bean.VenueGoodsSelectBean
import com.fx.alife.databinding.ItemSearchGoodsSelectBinding
import com.fx.module_common_base.extension.setVisible

/**
 * The sort options of a goods list (a venue's or the search results'). The selected one is
 * highlighted with a dot; price and profit ratio also show their direction (asc or desc) while
 * selected.
 */
class VenueSelectAdapter : BaseQuickAdapter<VenueGoodsSelectBean, BaseViewHolder>(R.layout.item_search_goods_select) {

    override fun convert(holder: BaseViewHolder, item: VenueGoodsSelectBean) {
        val binding = holder.getBinding(ItemSearchGoodsSelectBinding::bind)
        // A null name shows as empty text rather than the word "null".
        binding.tvSortCondition.text = item.name ?: ""
        binding.tvSortCondition.setTextColor(
            ContextCompat.getColor(context, if (item.isSelected) R.color.color_ac1b1b else R.color.color_444444)
        )
        binding.ivPoint.setVisible(item.isSelected)
        // The COMPLEX sort has no direction, so its icon stays hidden whatever the selection.
        binding.ivCollationWhenChecked.setVisible(item.type != VenueGoodsSelect.COMPLEX)
        binding.ivCollationWhenChecked.setImageResource(
            when {
                // An unselected option shows the neutral icon even if it holds a direction. Only
                // the selected option shows low for "desc", or high for any other value, null
                // included.
                !item.isSelected -> R.mipmap.clas_icon_filter
                item.collationWhenChecked == "desc" -> R.mipmap.clas_icon_filter_low
                else -> R.mipmap.clas_icon_filter_high
            }
        )
    }
}
