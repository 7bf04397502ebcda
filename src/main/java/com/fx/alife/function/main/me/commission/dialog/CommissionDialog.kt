/*
 * Shows a commission upgrade dialog filled entirely from the CommissionUpdateBean passed to its
 * constructor. All views are set in initData: a title with a fixed fallback, a task list bound
 * through CommissionDialogAdapter, and optional prompt, end-time and remark texts that are hidden
 * when their field is null or blank. getCanceled returns false to BaseDialog, and the confirm
 * button is the dialog's own way to close it.
 */
package com.fx.alife.function.main.me.commission.dialog

import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.databinding.DialogCommissionProgressBinding
import com.fx.alife.function.main.me.commission.adapter.CommissionDialogAdapter
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.bindList
import com.fx.module_common_base.extension.setVisibility

class CommissionDialog(private val commissionUpdateBean: CommissionUpdateBean) :
    BaseDialog<DialogCommissionProgressBinding, CommissionViewModel>(
        DialogCommissionProgressBinding::inflate,
        CommissionViewModel::class.java
    ) {
    companion object {
        /**
         * Only wraps the constructor, so callers must already hold the bean.
         */
        fun create(commissionUpdateBean: CommissionUpdateBean): CommissionDialog {
            return CommissionDialog(commissionUpdateBean)
        }
    }

    private val mAdapter by lazy { CommissionDialogAdapter() }

    override fun getCanceled(): Boolean = false

    override fun initData() {
        // The fallback title is used when popupTitle is null, empty or whitespace only.
        binding?.tvTitle?.text = if (commissionUpdateBean.popupTitle.isNullOrBlank()) {
            "热力值解锁"
        } else {
            commissionUpdateBean.popupTitle
        }
        // Visibility and text are set separately, so a hidden view still gets an empty string
        // rather than keeping old text.
        binding?.tvPrompt?.setVisibility(!commissionUpdateBean.taskDesc.isNullOrBlank())
        binding?.tvPrompt?.text = commissionUpdateBean.taskDesc ?: ""
        binding?.rv?.bindList(
            commissionUpdateBean.tasks,
            mAdapter
        )

        binding?.tvSockTime?.setVisibility(!commissionUpdateBean.endTimeStr.isNullOrBlank())
        binding?.tvSockTime?.text = commissionUpdateBean.endTimeStr ?: ""
        binding?.tvBottomPrompt?.setVisibility(!commissionUpdateBean.remark.isNullOrBlank())
        binding?.tvBottomPrompt?.text = commissionUpdateBean.remark ?: ""
        binding?.tvKnow?.apply {
            setOnClickListener {
                // block repeated taps until the dialog has gone
                isClickable = false
                dismissAllowingStateLoss()
                // The button re-enables itself 500 ms later through its own postDelayed.
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
    }


}
