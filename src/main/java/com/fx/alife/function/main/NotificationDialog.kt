/*
 * A prompt asking the user to turn notifications back on. create records the current time in
 * SessionStore before returning the dialog, and MainActivity compares against that time to wait
 * seven days between prompts. Cancel only dismisses the dialog; confirm dismisses it and opens the
 * notification settings through PushHelper. Both buttons disable themselves and re-enable after
 * 500 ms.
 */
package com.fx.alife.function.main

import android.view.LayoutInflater
import android.view.View

import com.fx.alife.databinding.DialogNotificationsBinding
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog

import app.session.cache.SessionStore
import app.push.PushHelper

class NotificationDialog : BaseDialog<DialogNotificationsBinding, CommissionViewModel>(NotificationDialogInflater, CommissionViewModel::class.java) {

    companion object {
        fun create() : NotificationDialog {
            // The time is recorded when the dialog is created, not when the user answers, so the
            // seven-day wait starts even if the dialog is cancelled.
            SessionStore.setNotificationTime(System.currentTimeMillis())
            return NotificationDialog()
        }
    }

    override fun initData() {

        // Listeners are set only when binding exists, each getting the button so it can toggle
        // that button's clickability.
        binding?.tvCancel?.apply {
            setOnClickListener(
                CancelClickListener(this,this@NotificationDialog)
            )
        }

        binding?.tvConfirmed?.apply {
            setOnClickListener(
                ConfirmClickListener(this, this@NotificationDialog)
            )
        }
    }

    class CancelClickListener(private val view: View, private val dialog: NotificationDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Disabling first makes repeated taps within 500 ms do nothing.
            view.isClickable = false
            dialog.dismissAllowingStateLoss()
            view.postDelayed(CancelEnableRunnable(view), 500)
        }

        class CancelEnableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    class ConfirmClickListener(private val view: View, private val dialog: NotificationDialog) :  View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false
            // The dismiss is requested before the settings screen is opened, so the prompt does
            // not stay up behind it.
            dialog.dismissAllowingStateLoss()
            // 跳转到通知设置页面
            PushHelper.obtain().openNotificationSettings()
            view.postDelayed(ConfirmEnableRunnable(view), 500)
        }

        class ConfirmEnableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    /**
     * Passed to the BaseDialog constructor to build the binding from a LayoutInflater.
     */
    object NotificationDialogInflater : (LayoutInflater) -> DialogNotificationsBinding {
        override fun invoke(inflater: LayoutInflater): DialogNotificationsBinding {
            return DialogNotificationsBinding.inflate(inflater)
        }

    }
}
