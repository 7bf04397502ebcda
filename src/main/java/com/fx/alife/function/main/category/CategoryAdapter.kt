/*
 * Draws each category's name from its bean and takes the colour and weight from the bean's select
 * flag. To change the selection, update select on the beans and refresh the list.
 */
package com.fx.alife.function.main.category

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.CategoryBean

/**
 * The category column: one row per category, the selected one dark and bold.
 */
class CategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_category) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        // Colour and typeface are set in both branches, so a recycled row drops the previous row's
        // highlight.
        holder.getView<TextView>(R.id.tvCategory).apply {
            text = item.name ?: ""
            setTextColor(ContextCompat.getColor(context, if (item.select) R.color.color_111111 else R.color.color_999999))
            typeface = if (item.select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
