/*
 * Lists the bound cards for picking one. Each card's tick is decided at bind time by comparing its
 * id with the bankId given at construction.
 */
package com.fx.alife.function.withdraw_detail

import com.dylanc.viewbinding.brvah.getBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.SelectBankBean
import com.fx.alife.databinding.ItemBindBankBinding

/**
 * The bound cards in SelectBankDialog; the card with bankId is ticked, a tap picks a card.
 */
class SelectBankDialogAdapter(
    private val bankId: Int?,
    private val method: (SelectBankBean) -> Unit
) : BaseQuickAdapter<SelectBankBean, BaseViewHolder>(R.layout.item_bind_bank) {

    init {
        // The card is read from the adapter's data at the tapped position, so the callback gets
        // the card itself.
        setOnItemClickListener { _, _, position -> method(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: SelectBankBean) {
        val binding = holder.getBinding(ItemBindBankBinding::bind)
        Glide.with(holder.itemView).load(item.icon ?: "").placeholder(R.mipmap.bke_icon_default).into(binding.ivHeadImg)
        // Missing parts show as empty: bankName null with number 1234 reads "(1234)".
        binding.tvBankName.text = "${item.bankName ?: ""}(${item.bankSimpleNo ?: ""})"
        // A card with a null id is never ticked, even when bankId is also null.
        binding.ivStatus.setImageResource(
            if (item.id != null && item.id == bankId) R.mipmap.icon_screen_tick_selected else R.mipmap.icon_screen_tick_noselected
        )
    }
}
