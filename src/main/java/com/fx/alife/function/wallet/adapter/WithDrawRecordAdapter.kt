/*
 * Binds each withdrawal record to one list row and supports load-more paging through
 * LoadMoreModule. Money fields are passed through PriceFormatter.formatFen and prefixed with ¥,
 * and the status code picks both the label text and its color.
 */
package com.fx.alife.function.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.WithDrawRecordDetailBean
import com.fx.alife.databinding.AdapterWithdrawItemBinding
import app.paging.PriceFormatter

/**
 * <p>描述：提现记录列表</p>
 */
class WithDrawRecordAdapter : BaseQuickAdapter<WithDrawRecordDetailBean, BaseViewHolder>(R.layout.adapter_withdraw_item),
    LoadMoreModule {
    /**
     * Binds the row views from holder.itemView on every call, so each field is rewritten for
     * recycled rows.
     */
    override fun convert(holder: BaseViewHolder, item: WithDrawRecordDetailBean) {
        val binding = AdapterWithdrawItemBinding.bind(holder.itemView)
        binding.tvMoneyNum.text = "¥" + PriceFormatter.formatFen(item.amount)
        binding.tvWithDrawNumR.text = item.orderNo.toString()
        binding.tvWithDrawMoneyR.text = "¥" + PriceFormatter.formatFen(item.applyAmount)
        binding.tvHandlingFeeR.text = "¥" + PriceFormatter.formatFen(item.serviceFee)
        binding.tvBankCardR.text = item.bankName + "(" + item.bankSimpleNo  + ")"
        binding.tvTime.text = item.createTimeStr.toString()
        // Status 1 shows the pending label in orange and 2 shows the arrived label in grey; any
        // other value, including unexpected codes, falls through to the failure label.
        when (item.status) {
            1 -> {
                binding.tvStatu.setTextColor(context.resources.getColor(R.color.color_FF6900))
                binding.tvStatu.text = "待到账"
            }
            2-> {
                binding.tvStatu.text = "已到账"
                binding.tvStatu.setTextColor(context.resources.getColor(R.color.color_999999))
            }
            else -> {
                binding.tvStatu.text = "转账失败"
                binding.tvStatu.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }
    }
}
