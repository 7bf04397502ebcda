package com.fx.alife.function.goods_detail

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemGoodsDetailCouponsBinding

/**
 * One promotion tag (a discount or coupon title) in a row of tags; fontSize in sp, null keeps the
 * layout's size.
 */
class GoodsDetailCouponsAdapter(private val fontSize: Float? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_coupons) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding(ItemGoodsDetailCouponsBinding::bind)
        fontSize?.let { binding.tvCouponsStr.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        binding.tvCouponsStr.text = item
    }
}
