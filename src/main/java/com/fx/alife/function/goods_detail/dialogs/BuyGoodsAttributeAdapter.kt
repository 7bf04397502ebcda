/*
 * Renders each SKU property as a titled row of selectable tags and links the rows together:
 * picking a value in one row asks the view model to rebuild every row below it. The adapter's data
 * list is the shared state. The click handler overwrites later entries in place, refreshes the
 * list, then fires the optional callback so the host can react. Rows are rebuilt top to bottom
 * because each rebuilt row supplies the id for the next one.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.PropertyBean
import com.fx.alife.bean.SKUValuesBean
import com.fx.alife.bean.SkuLinkageModel
import com.fx.alife.databinding.ItemAttributeBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.dylanc.viewbinding.brvah.getBinding

/**
 * A click rebuilds later rows only when mViewModel and skuLinkageModel are both non-null. If
 * either is null, the selection still changes in the tapped row, but the rows below stay as they
 * are.
 */
class BuyGoodsAttributeAdapter(
    private val mViewModel: GoodsDetailViewModel?,
    private val skuLinkageModel: SkuLinkageModel?,
    private val method: (() -> Unit)? = null,
) : BaseQuickAdapter<PropertyBean, BaseViewHolder>(R.layout.item_attribute) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PropertyBean) {
        val binding = holder.getBinding(ItemAttributeBinding::bind)
        item.values?.let {
            if (it.isNotEmpty()) {
                binding.tvAttributeName.text = item.property ?: ""
                binding.flow.adapter = object : TagAdapter<SKUValuesBean>(item.values?.toMutableList()) {
                    override fun getView(parent: FlowLayout?, position: Int, bean: SKUValuesBean?): View {
                        val inflater = LayoutInflater.from(context)
                        val view = inflater.inflate(R.layout.item_attribute_tagview, parent, false)
                        val tag = view.findViewById<TextView>(R.id.tag_btn)
                        // Off-the-shelf styling is checked before selected styling, so an
                        // unavailable value never looks selected, even if its flag is set.
                        if (bean != null && bean.isOffTheShelf) {
                            tag.setBackgroundResource(R.drawable.shape_bg_fafafa_2)
                            tag.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                        } else if (bean != null && bean.isSelected) {
                            tag.setBackgroundResource(R.drawable.shape_bg_ffb5b5_2)
                            tag.setTextColor(ContextCompat.getColor(context, R.color.color_ac1b1b))
                        } else {
                            tag.setBackgroundResource(R.drawable.shape_bg_f5f5f5_2)
                            tag.setTextColor(ContextCompat.getColor(context, R.color.color_444444))
                        }
                        tag.text = bean?.value ?: ""
                        return view
                    }
                }
                binding.flow.setOnTagClickListener { _, position, _ ->
                    val selected = item.values?.get(position)
                    // Taps on an off-the-shelf value, or on the value already selected, change
                    // nothing and skip the callback.
                    if (selected != null && !selected.isOffTheShelf) {
                        val bean = item.values?.get(position)
                        if (bean != null && !bean.isSelected) {
                            // Only one value per row is selected: only the tapped index keeps
                            // isSelected true.
                            item.values?.forEachIndexed { index, sKUValuesBean -> sKUValuesBean.isSelected = index == position }
                            // When the last row is tapped, no rows depend on it, so only the
                            // selection changes and the list refreshes.
                            if (holder.layoutPosition < data.size - 1) {
                                for (i in (holder.layoutPosition + 1) until data.size) {
                                    if (i == holder.layoutPosition + 1) {
                                        // The row just below is keyed by the tapped value's id,
                                        // and a missing or non-numeric id becomes 0. Example with
                                        // three rows and a tap in row 0: row 1 is rebuilt from the
                                        // tapped id, then row 2 is rebuilt from the first value of
                                        // the new row 1.
                                        val ids: Long = item.values?.get(position)?.id?.toLongOrNull() ?: 0L
                                        //修改属性列表的状态
                                        skuLinkageModel?.let { model ->
                                            mViewModel?.getPropertyData(model, ids, i)?.let { value ->
                                                data[i] = value
                                            }

                                        }
                                    } else {
                                        // Rows further down are keyed by the first value of the
                                        // row above, which was already replaced earlier in this
                                        // loop. If getPropertyData returns null, the old row is
                                        // kept.
                                        val ids: Long = data[i - 1].values?.get(0)?.id?.toLongOrNull() ?: 0L
                                        skuLinkageModel?.let { model ->
                                            mViewModel?.getPropertyData(model, ids, i)?.let { value ->
                                                data[i] = value
                                            }
                                        }
                                    }
                                }
                            }
                            // The whole list is refreshed because any row below this one may have
                            // been replaced.
                            notifyDataSetChanged()
                            method?.invoke()
                        }
                    }
                    // Returning true marks the tag click as handled.
                    true
                }
            }
        }
    }
}
