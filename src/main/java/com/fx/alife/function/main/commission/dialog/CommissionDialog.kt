/*
 * Shows a progress dialog built from the CommissionUpdateBean passed in at construction. initData
 * sets the title, using a fixed default when popupTitle is null or blank. It shows the prompt,
 * end-time and remark views only when their strings are non-blank, and it hands the tasks to a
 * CommissionDialogAdapter through bindList. All view access uses safe calls, so nothing is set
 * while binding is null. getCanceled returns false, and the tvKnow button closes the dialog
 * through DismissClickListener.
 */
package com.fx.alife.function.main.commission.dialog

import android.view.View
import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.databinding.DialogCommissionProgressBinding
import com.fx.alife.function.main.commission.adapter.CommissionDialogAdapter
import com.fx.alife.function.main.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog
import lib.common.base.ext.bindList
import lib.common.base.ext.setVisible

class CommissionDialog(private val commissionUpdateBean: CommissionUpdateBean) :
    BaseDialog<DialogCommissionProgressBinding, CommissionViewModel>(
        DialogCommissionProgressBinding::inflate,
        CommissionViewModel::class.java
    ) {
    companion object {
        fun create(commissionUpdateBean: CommissionUpdateBean) =
            CommissionDialog(commissionUpdateBean)
    }

    /**
     * One adapter is created for each dialog instance and is attached to the list in initData.
     */
    private val mAdapter = CommissionDialogAdapter()

    override fun initData() {
        // ifBlank covers empty or whitespace titles and the elvis covers null, so both give the
        // same default. For example, "  " becomes the default text.
        binding?.tvTitle?.text = commissionUpdateBean.popupTitle?.ifBlank {
            "热力值解锁"
        } ?: "热力值解锁"

        // Visibility and text are set separately. A null taskDesc hides the view and sets its text
        // to an empty string.
        binding?.tvPrompt?.setVisible(!commissionUpdateBean.taskDesc.isNullOrBlank())
        binding?.tvPrompt?.text = commissionUpdateBean.taskDesc ?: ""

        binding?.rv?.bindList(commissionUpdateBean.tasks, mAdapter)

        binding?.tvSockTime?.setVisible(!commissionUpdateBean.endTimeStr.isNullOrBlank())
        binding?.tvSockTime?.text = commissionUpdateBean.endTimeStr ?: ""

        binding?.tvBottomPrompt?.setVisible(!commissionUpdateBean.remark.isNullOrBlank())
        binding?.tvBottomPrompt?.text = commissionUpdateBean.remark ?: ""

        // The button itself is passed as target, so the clickability reset applies to the same
        // view that was tapped.
        binding?.tvKnow?.let { it.setOnClickListener(DismissClickListener(it, this)) }
    }

    override fun getCanceled(): Boolean = false

    // Disables the view while handling a click and re-enables it after 500 ms.
    private class DismissClickListener(
        private val target: View,
        private val dialog: CommissionDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.isClickable = false
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // plain dismiss would throw.
            dialog.dismissAllowingStateLoss()
            target.postDelayed(DismissClickableResetTask(target), 500)
        }

        /**
         * Like the adapter's reset task, this class keeps only the view, not the dialog.
         */
        private class DismissClickableResetTask(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }
}
