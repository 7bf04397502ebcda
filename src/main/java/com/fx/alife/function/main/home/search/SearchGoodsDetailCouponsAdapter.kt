package com.fx.alife.function.main.home.search

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemGoodsDetailCouponsBinding

/**
 * Promotion labels of a goods item in a result list, one small tag each, in [fontSize] sp.
 */
class SearchGoodsDetailCouponsAdapter(private val fontSize: Float = 10f) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_coupons) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemGoodsDetailCouponsBinding::bind).tvCouponsStr.apply {
            text = item
            setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }
    }
}
