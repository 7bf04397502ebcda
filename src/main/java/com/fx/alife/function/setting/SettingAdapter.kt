/*
 * Binds settings rows that all share one layout. What a row shows and does is decided by looking
 * up its id, not by this adapter.
 */
package com.fx.alife.function.setting

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.databinding.ItemSettingBinding

/**
 * Rows of the settings list: each row is bound and clicked by the SettingItem that
 * SettingEnum.findHolder gives for its id; a row with an unknown id shows nothing but its title.
 */
class SettingAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.item_setting) {

    override fun convert(holder: BaseViewHolder, item: SettingBean) {
        val binding = ItemSettingBinding.bind(holder.itemView)
        val settingItem = SettingEnum.findHolder(item.id)
        // A null title is set as an empty string, so a recycled row never keeps the previous row's
        // title.
        if (settingItem == null) {
            binding.tvTitle.text = item.title ?: ""
            return
        }
        settingItem.bind(activity, binding, item)
    }
}
