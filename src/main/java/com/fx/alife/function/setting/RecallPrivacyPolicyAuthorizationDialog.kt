/*
 * Asks the user to confirm withdrawing privacy consent. Cancel only dismisses the dialog. Confirm
 * dismisses it, stores false under "PRIVACY_FLAG" in the MMKV cache, and then exits the app. Each
 * button turns itself unclickable on tap and becomes clickable again 500 ms later, which blocks
 * repeated taps.
 */
package com.fx.alife.function.setting

import com.fx.alife.ALifeApplication
import com.fx.alife.databinding.DialogRecallPrivacyAuthBinding
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog
import app.paging.CacheUtils
import app.paging.ExitPrompt

class RecallPrivacyPolicyAuthorizationDialog :
    BaseDialog<DialogRecallPrivacyAuthBinding, CommissionViewModel>(
        DialogRecallPrivacyAuthBinding::inflate,
        CommissionViewModel::class.java
    ) {

    companion object {

        fun newInstance() = RecallPrivacyPolicyAuthorizationDialog()

    }

    override fun initData() {
        // binding is nullable, so if no view is bound the listener is simply never set.
        binding?.tvCancel?.apply {
            setOnClickListener {
                this.isClickable = false // 设置不可点击
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // instead of throwing.
                dismissAllowingStateLoss()
                this.postDelayed({ this.isClickable = true }, 500)
            }
        }
        binding?.tvConfirmed?.apply {
            setOnClickListener {
                this.isClickable = false // 设置不可点击
                // The flag is written before exitApp so that it is stored before the app exits; if
                // mmkv is null the write is skipped but the app still exits.
                dismissAllowingStateLoss()
                // 反选键值
                CacheUtils.mmkv?.encode("PRIVACY_FLAG", false)

                // 退出应用
                ExitPrompt.exitApp(ALifeApplication.instance)

                // 延迟0.5s后恢复按钮可点击
                this.postDelayed(Runnable { this.setClickable(true) }, 500)
            }
        }
    }

}
