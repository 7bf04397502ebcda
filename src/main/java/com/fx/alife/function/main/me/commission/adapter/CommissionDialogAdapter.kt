/*
 * Binds each upgrade task to a row of plain text: a mark character, the title and a progress
 * fraction.
 */
package com.fx.alife.function.main.me.commission.adapter

import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.databinding.ItemCommissionDialogBinding

/**
 * The upgrade tasks in CommissionDialog: task, done mark and progress "current/target".
 */
class CommissionDialogAdapter :
    BaseQuickAdapter<CommissionUpdateBean.Task, BaseViewHolder>(R.layout.item_commission_dialog) {

    override fun convert(holder: BaseViewHolder, item: CommissionUpdateBean.Task) {
        val binding = holder.getBinding(ItemCommissionDialogBinding::bind)
        // Only finished == true counts as done. Both false and null show the open circle.
        binding.tvIcon.text = if (item.finished == true) "✓" else "○"
        binding.tvContent.text = item.title
        // Missing values show as 0. For example, current 3 with a null target gives "3/0".
        binding.tvProgress.text = "${item.currentValue ?: 0}/${item.targetValue ?: 0}"
    }
}
