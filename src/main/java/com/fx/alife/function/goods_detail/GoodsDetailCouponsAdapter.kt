/*
 * Shows each promotion string in a small tag, with one text size that the caller picks for the
 * whole list.
 */
package com.fx.alife.function.goods_detail

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemGoodsDetailCouponsBinding

/**
 * Promotion labels (coupon and discount titles) of a goods item or venue, one small tag each,
 * in [fontSize] sp.
 */
class GoodsDetailCouponsAdapter(private val fontSize: Float = 12f) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_coupons) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemGoodsDetailCouponsBinding::bind).tvCouponsStr.apply {
            text = item
            // The size is set on every bind so a recycled tag always uses this adapter's size.
            // COMPLEX_UNIT_SP scales with the user's font setting, so 12f is 12 sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }
    }
}
