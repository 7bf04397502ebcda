/*
 * Shows a wallet screen: the balance and scene type handed to newInstance travel through the
 * arguments Bundle and are read back in initData. initData fills the amount and hint text, logs a
 * page view and wires three buttons. Each button logs a tap with the tab name, opens a screen for
 * the same sceneType and locks itself for 500 ms against repeat taps. Last, the withdraw button is
 * enabled or greyed out by comparing balance with 1000.
 */
package com.fx.alife.function.wallet.fragment

import android.os.Bundle
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.FragmentWalletBinding
import com.fx.alife.function.bankcard.FlowDetailsActivity
import com.fx.alife.function.wallet.WithDrawRecordActivity
import com.fx.alife.function.withdraw_detail.WithdrawDetailActivity
import com.fx.alife.function.wallet.viewmodel.WalletViewModel
import app.paging.PriceFormatter
import app.logging.DotTracker

class WalletFragment : BaseVMFragment<FragmentWalletBinding, WalletViewModel>(
    FragmentWalletBinding::inflate, WalletViewModel::class.java
) {

    /**
     * These defaults hold until initData copies values from arguments; sceneType is forwarded to
     * every screen opened here.
     */
    var sceneType: Int = 1
    var balance: Long = 0L
    var tabName: String? = null

    companion object {
        fun newInstance(
            sceneType: Int,
            balance: Long,
            tabName: String?,
        ) =
            WalletFragment().apply {
                arguments = Bundle().apply {
                    putInt("sceneType", sceneType)
                    putLong("balance", balance)
                    putString("tabName", tabName)
                }
            }
    }

    override fun initData() {
        // The fallbacks only cover a missing Bundle: if a Bundle exists but lacks the key,
        // Bundle.getInt and getLong return 0 instead.
        sceneType = arguments?.getInt("sceneType") ?: 1
        balance = arguments?.getLong("balance") ?: 0L
        tabName = arguments?.getString("tabName")
        DotTracker.obtain().withEvent("show_appilu_page")
            .putExtra("page_title", "提现页面")
            .send()
        binding?.tvMoney?.text = PriceFormatter.formatFen(balance).toString()
        // Shows remark as it is when initData runs; it stays empty until a toRequestTab call has
        // succeeded.
        binding?.tvWithdrawHint?.text = mViewModel?.remark
        binding?.tvWithdrawRecord?.setOnClickListener {
            it.isClickable = false
            DotTracker.obtain().withEvent("click_appilu_withdrawpage_button")
                .putExtra("tab_title", tabName ?: "")
                .putExtra("button_name", "提现记录")
                .send()
            WithDrawRecordActivity.start(requireActivity(), sceneType)
            // Re-enable the button shortly after to block repeated taps
            it.postDelayed({ it.isClickable = true }, 500L)
        }
        binding?.tvFlowDetails?.setOnClickListener {
            it.isClickable = false
            DotTracker.obtain().withEvent("click_appilu_withdrawpage_button")
                .putExtra("tab_title", tabName ?: "")
                .putExtra("button_name", "流水明细")
                .send()
            FlowDetailsActivity.startActivity(requireActivity(), sceneType)
            it.postDelayed({ it.isClickable = true }, 500L)
        }
        binding?.tvWithdraw?.setOnClickListener {
            it.isClickable = false
            DotTracker.obtain().withEvent("click_appilu_withdrawpage_button")
                .putExtra("tab_title", tabName ?: "")
                .putExtra("button_name", "立即提现")
                .send()
            WithdrawDetailActivity.startActivity(requireActivity(), sceneType)
            it.postDelayed({ it.isClickable = true }, 500L)
        }
        // Withdrawing is only enabled from a balance of 1000 on
        if (balance < 1000) {
            // This runs after the listeners are set because setOnClickListener makes a view
            // clickable again. For example, a balance of 999 stays disabled with the grey
            // background, while 1000 gets the withdraw background.
            binding?.tvWithdraw?.isClickable = false
            binding?.tvWithdraw?.setBackgroundResource(R.drawable.shape_bg_e6e6e6_21)
        } else {
            binding?.tvWithdraw?.setBackgroundResource(R.drawable.shape_bg_my_refer_withdraw)
            binding?.tvWithdraw?.isClickable = true
        }
    }

    override fun isImmersionBar(): Boolean {
        return false
    }


}
