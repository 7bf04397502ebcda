/*
 * Shows the first item detail of a feed entry as a goods card with a rounded image, title, sale
 * price and struck-through original price, and sets a click listener for that item. The view hides
 * itself when the entry has no item details, so callers can bind every entry without checking
 * first. The listener is rebuilt on each bind with the given position, so a recycled card does not
 * keep the previous item's target.
 */
package com.fx.alife.function.main.find.itemview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fx.alife.R
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.databinding.LayoutItemGoodsViewBinding
import app.paging.PriceFormatter

class ItemGoodsView : ConstraintLayout {
    private var binding: LayoutItemGoodsViewBinding

    /**
     * Inflates the card layout and attaches it to this view, so binding holds the children that
     * every later setData call fills.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutItemGoodsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(goodsContentBean: GoodsContentBean, position: Int) {
        if (goodsContentBean.itemDetails == null || goodsContentBean.itemDetails?.isEmpty() == true) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            val bean = goodsContentBean.itemDetails?.get(0)

            // Center-crops the image, then rounds its corners by 8 pixels; the same default image
            // shows while loading, for a null URL and on failure.
            val options = RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(8)
                )
            ).placeholder(
                R.mipmap.default_load_image
            ).fallback(R.mipmap.default_load_image)
                .error(R.mipmap.default_load_image)

            Glide.with(context)
                .load(bean!!.itemPicUrl)
                .apply(options)
                .into(binding.imGoods)
            binding.tvGoodsTitle.text = "${bean.itemTitle}"
            binding.tvCurrentPrice.text = "¥" + PriceFormatter.formatFen(bean.salePrice)
            binding.tvPriceHint.text = "¥" + PriceFormatter.formatFen(bean.originalPrice)

            binding.tvPriceHint.paint.isAntiAlias = true
            binding.tvPriceHint.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.ctGoods.setOnClickListener(
                ItemGoodsClickListener(binding.ctGoods, this, bean, goodsContentBean, position)
            )
        }


    }


}
