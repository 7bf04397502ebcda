/*
 * Fills one commission list row per item and picks the title, labels and shown figures from the
 * item's profitType (1 to 4). Only type 1 can show the progress entry, which assessmentButton
 * gates, and its taps go through ClickDebounceListener to the optional method callback. Types 2
 * and 3 use type 1's three-figure layout without that entry. Type 4 hides the total row and shows
 * only this month's figure and the month-on-month percentage.
 */
package com.fx.alife.function.main.me.commission.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.bean.CommissionListBean
import com.fx.alife.databinding.ItemCommissionListBinding

/**
 * assessmentButton is compared with true, so a null value acts like false and hides the progress
 * entry.
 */
class CommissionListAdapter(
    private val assessmentButton: Boolean? = true,
    private val method: (() -> Unit)? = null
) : BaseQuickAdapter<CommissionListBean, BaseViewHolder>(
    R.layout.item_commission_list
) {
    override fun convert(holder: BaseViewHolder, item: CommissionListBean) {
        val bind = holder.getBinding(ItemCommissionListBinding::bind)
        // A profitType outside 1 to 4 matches no branch, so a recycled row keeps the text and
        // visibility left by its previous item.
        when(item.profitType) {
            1-> {
                bind.tvListTitle.text = "自购/分享佣金"
                bind.layoutSeeProgress.visibility = if(assessmentButton == true) VISIBLE else GONE
                bind.layoutTotal.visibility = VISIBLE
                // This runs on every bind, and setOnClickListener replaces the earlier listener,
                // so callbacks do not pile up on recycled rows.
                bind.layoutSeeProgress.setOnClickListener(ClickDebounceListener(bind.layoutSeeProgress) {
                    method?.invoke()
                })
                bind.tvPromptFirst.text = "昨日："
                bind.tvPromptSecond.text = "本月："
                bind.tvPromptThird.text = "总计："
                // A null amount shows as empty text rather than the word null.
                bind.tvFirst.text = item.yesterdayProfit ?: ""
                bind.tvSecond.text = item.monthProfit ?: ""
                bind.tvThird.text = item.totalProfit ?: ""
            }
            2-> {
                bind.tvListTitle.text = "小鹿热力值"
                bind.layoutSeeProgress.visibility = GONE
                bind.layoutTotal.visibility = VISIBLE
                bind.tvPromptFirst.text = "昨日："
                bind.tvPromptSecond.text = "本月："
                bind.tvPromptThird.text = "总计："
                bind.tvFirst.text = item.yesterdayProfit ?: ""
                bind.tvSecond.text = item.monthProfit ?: ""
                bind.tvThird.text = item.totalProfit ?: ""
            }
            3-> {
                bind.tvListTitle.text = "大鹿热力值"
                bind.layoutSeeProgress.visibility = GONE
                bind.layoutTotal.visibility = VISIBLE
                bind.tvPromptFirst.text = "昨日："
                bind.tvPromptSecond.text = "本月："
                bind.tvPromptThird.text = "总计："
                bind.tvFirst.text = item.yesterdayProfit ?: ""
                bind.tvSecond.text = item.monthProfit ?: ""
                bind.tvThird.text = item.totalProfit ?: ""
            }
            4-> {
                bind.tvListTitle.text = "平台奖励"
                bind.layoutSeeProgress.visibility = GONE
                bind.layoutTotal.visibility = GONE
                bind.tvPromptFirst.text = "本月："
                bind.tvPromptSecond.text = "环比上月："
                bind.tvFirst.text = item.monthProfit ?: ""
                bind.tvSecond.text = item.lastMonthPercent ?: ""
            }
        }
    }

    /**
     * 点击后禁用视图 500 毫秒，防止重复点击
     */
    class ClickDebounceListener(private val view: View, private val method: (() -> Unit)? = null) :
        View.OnClickListener {
        /**
         * Clickability is turned off before the callback runs, so taps during the callback or the
         * next 500 ms are ignored. For example, taps at 0 ms and 300 ms fire once, and a tap at
         * 600 ms fires again.
         */
        override fun onClick(v: View?) {
            view.isClickable = false
            method?.invoke()
            view.postDelayed(ClickableResetTask(view), 500)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
