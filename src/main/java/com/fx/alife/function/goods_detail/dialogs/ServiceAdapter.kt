/*
 * Turns each ServiceBean into one image row. The bean's content is read as an image URL and loaded
 * with the activity given at construction.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.app.Activity
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.bean.ServiceBean
import com.fx.alife.databinding.ItemServiceBinding

/**
 * One service promise of the goods: its content is the picture that describes it.
 */
class ServiceAdapter(private val activity: Activity) :
    BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.item_service) {

    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        // content goes through toString, so any non-null value is used in its text form. A null
        // content gives an empty URL.
        holder.getBinding(ItemServiceBinding::bind).ivContentImg.loadImage(activity, item.content?.toString() ?: "")
    }
}
