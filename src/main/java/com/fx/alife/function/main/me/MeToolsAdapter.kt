/*
 * Binds each UtilModel to a grid cell. The icon URL goes through loadImage with the activity, and
 * the title goes straight into the text.
 */
package com.fx.alife.function.main.me

import android.app.Activity
import com.dylanc.viewbinding.brvah.getBinding
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.UtilModel
import com.fx.alife.databinding.ItemMeToolsBinding

/**
 * The tools grid of the "me" page: icon and title of each entry.
 */
class MeToolsAdapter(private val activity: Activity) :
    BaseQuickAdapter<UtilModel, BaseViewHolder>(R.layout.item_me_tools) {

    override fun convert(holder: BaseViewHolder, item: UtilModel) {
        val binding = holder.getBinding(ItemMeToolsBinding::bind)
        // A null icon is loaded as an empty URL.
        binding.ivIcon.loadImage(activity, item.icon ?: "")
        binding.tvTitle.text = item.title
    }
}
