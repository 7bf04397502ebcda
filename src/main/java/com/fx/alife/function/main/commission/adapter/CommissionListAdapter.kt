/*
 * Binds each commission list row from a CommissionListBean, picking the title, labels, values and
 * visible layouts by the item's profitType. Only type 1 can show the progress layout: it shows
 * only when assessmentButton is true, and its clicks go through ProgressClickListener to the
 * optional method callback. Types 2 and 3 fill the same yesterday, month and total fields, while
 * type 4 hides the total layout and shows month profit beside lastMonthPercent. The listener keeps
 * a reference to the adapter so it can reach method, and it blocks repeat taps for 500 ms.
 */
package com.fx.alife.function.main.commission.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.CommissionListBean
import com.fx.alife.databinding.ItemCommissionListBinding
import lib.viewbinding.adapter.holder.getBinding

/**
 * assessmentButton is nullable, and only an explicit true shows the progress layout, so null hides
 * it just as false does. If method is null, a tap only toggles clickability.
 */
class CommissionListAdapter(
    private val assessmentButton: Boolean? = true,
    private val method: (() -> Unit)? = null
) :
    BaseQuickAdapter<CommissionListBean, BaseViewHolder>(R.layout.item_commission_list) {
    override fun convert(holder: BaseViewHolder, item: CommissionListBean) {
        val binding = holder.getBinding(ItemCommissionListBinding::bind)
        // Holders are recycled, so each branch sets visibility again and does not rely on earlier
        // state. A profitType outside 1 to 4 matches no branch and leaves the views as they were
        // last bound.
        when (item.profitType) {
            1 -> {
                binding.tvListTitle.text = "自购/分享佣金"
                binding.layoutSeeProgress.visibility =
                    if (assessmentButton == true) View.VISIBLE else View.GONE
                binding.layoutTotal.visibility = View.VISIBLE
                // A new listener is built on every bind and replaces the one left on this recycled
                // view.
                binding.layoutSeeProgress.setOnClickListener(
                    ProgressClickListener(
                        binding.layoutSeeProgress,
                        this,
                    )
                )
                binding.tvPromptFirst.text = "昨日："
                binding.tvPromptSecond.text = "本月："
                binding.tvPromptThird.text = "总计："
                // Null values become an empty string, so a recycled row does not keep text from a
                // previous item.
                binding.tvFirst.text = item.yesterdayProfit ?: ""
                binding.tvSecond.text = item.monthProfit ?: ""
                binding.tvThird.text = item.totalProfit ?: ""
            }
            2 -> {
                binding.tvListTitle.text = "小鹿热力值"
                binding.layoutSeeProgress.visibility = View.GONE
                binding.layoutTotal.visibility = View.VISIBLE
                binding.tvPromptFirst.text = "昨日："
                binding.tvPromptSecond.text = "本月："
                binding.tvPromptThird.text = "总计："
                binding.tvFirst.text = item.yesterdayProfit ?: ""
                binding.tvSecond.text = item.monthProfit ?: ""
                binding.tvThird.text = item.totalProfit ?: ""
            }
            3 -> {
                binding.tvListTitle.text = "大鹿热力值"
                binding.layoutSeeProgress.visibility = View.GONE
                binding.layoutTotal.visibility = View.VISIBLE
                binding.tvPromptFirst.text = "昨日："
                binding.tvPromptSecond.text = "本月："
                binding.tvPromptThird.text = "总计："
                binding.tvFirst.text = item.yesterdayProfit ?: ""
                binding.tvSecond.text = item.monthProfit ?: ""
                binding.tvThird.text = item.totalProfit ?: ""
            }
            4 -> {
                binding.tvListTitle.text = "平台奖励"
                binding.layoutSeeProgress.visibility = View.GONE
                binding.layoutTotal.visibility = View.GONE
                // Only two label and value pairs are set for this type.
                binding.tvPromptFirst.text = "本月："
                binding.tvPromptSecond.text = "环比上月："
                binding.tvFirst.text = item.monthProfit ?: ""
                binding.tvSecond.text = item.lastMonthPercent ?: ""
            }
        }
    }

    // Disables the view while handling a click and re-enables it after 500 ms.
    private class ProgressClickListener(
        private val target: View,
        private val adapter: CommissionListAdapter,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clickability is cleared before the callback runs, so taps during the callback and
            // the following 500 ms produce no click.
            target.isClickable = false
            adapter.method?.invoke()
            // The reset is posted on the target's own handler, so it runs on the UI thread after a
            // delay of at least 500 ms.
            target.postDelayed(ClickableResetTask(target), 500)
        }

        /**
         * This nested class is not inner, so it keeps only the view and no reference to the
         * listener or the adapter.
         */
        private class ClickableResetTask(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }
}
