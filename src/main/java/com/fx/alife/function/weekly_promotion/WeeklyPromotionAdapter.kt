/*
 * Binds each string of the adapter's data as an image URL into its row's picture. The loading goes
 * through the project's loadImage extension, with the activity as context.
 */
package com.fx.alife.function.weekly_promotion

import android.app.Activity
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemWeeklyPromotionBinding

/**
 * One picture of a brand story, full width.
 */
class WeeklyPromotionAdapter(private val activity: Activity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_weekly_promotion) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemWeeklyPromotionBinding::bind).ivImg.loadImage(activity, item)
    }
}
