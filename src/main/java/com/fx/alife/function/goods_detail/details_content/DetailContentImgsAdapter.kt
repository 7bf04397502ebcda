/*
 * Loads each description picture URL into its row's image view through loadImage, using the
 * activity given at construction.
 */
package com.fx.alife.function.goods_detail.details_content

import android.app.Activity
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemDetailContentGoodsImgBinding

/**
 * One picture of the goods' picture-and-text description.
 */
class DetailContentImgsAdapter(private val activity: Activity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_content_goods_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Every bind loads again, so a recycled row switches to the new URL instead of keeping the
        // old picture.
        holder.getBinding(ItemDetailContentGoodsImgBinding::bind).ivGoodsImg.loadImage(activity, item)
    }
}
