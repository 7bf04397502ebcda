/*
 * A reminder dialog with cancel and confirm buttons, where confirm runs a caller-supplied
 * callback. newInstance is the entry point: when isShowDialogRemind is true it stores the callback
 * in the companion's shared methode field and returns a new dialog; otherwise it runs the callback
 * at once and returns null. Both button listeners disable their button, dismiss the dialog and
 * re-enable the button 500 ms later, and only the confirm listener reads methode.
 */
package com.fx.alife.function.main

import android.view.LayoutInflater
import android.view.View

import com.fx.alife.databinding.DialogJumpWxRemindBinding
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog

class JumpWXRemindDialog : BaseDialog<DialogJumpWxRemindBinding, CommissionViewModel>(
    JumpWXRemindDialogInflater, CommissionViewModel::class.java){

    companion object {
        /**
         * 是否需要显示 弹窗提示. Nothing in the app turns it off, so the reminder shows before
         * every jump to WeChat.
         */
        @JvmField
        var isShowDialogRemind = true

        /**
         * Shared by every instance: set only by newInstance and read by ConfirmClickListener, so a
         * second newInstance call before confirm replaces the first callback.
         */
        @JvmField
        var methode: (() -> Unit)? = null

        /**
         * Callers get null when the reminder is off, so a call like newInstance(cb)?.show(...)
         * still runs cb once, just without the dialog.
         */
        fun newInstance(back: (() -> Unit)? = null): JumpWXRemindDialog? {
            return if (isShowDialogRemind) {
                methode = back
                JumpWXRemindDialog()
            } else {
                back?.invoke()
                null
            }
        }
    }

    override fun initData() {

        // Listeners are attached only when binding is non-null, and the button itself is passed so
        // the listener can toggle its clickability.
        binding?.tvCancel?.apply {
            setOnClickListener(CancelClickListener(this,this@JumpWXRemindDialog))
        }

        binding?.tvConfirmed?.apply {
            setOnClickListener(ConfirmClickListener(this, this@JumpWXRemindDialog))
        }
    }

    class CancelClickListener(private val view: View, private val dialog: JumpWXRemindDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Disabling before dismissing means a second tap within the 500 ms window does
            // nothing.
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

    class ConfirmClickListener(private val view: View, private val dialog: JumpWXRemindDialog) :  View.OnClickListener {
        override fun onClick(v: View?) {
            // Same guard as cancel, so a double tap cannot invoke methode twice within 500 ms.
            view.isClickable = false
            dialog.dismissAllowingStateLoss()

            // Runs after the dismiss request; methode is not cleared here, so it stays set until
            // newInstance replaces it.
            methode?.invoke()

            view.postDelayed(ConfirmEnableRunnable(view), 500)
        }

        class ConfirmEnableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    /**
     * Passed to the BaseDialog constructor as the function that builds the view binding from a
     * LayoutInflater.
     */
    object JumpWXRemindDialogInflater : (LayoutInflater) -> DialogJumpWxRemindBinding {
        override fun invoke(inflater: LayoutInflater): DialogJumpWxRemindBinding {
            return DialogJumpWxRemindBinding.inflate(inflater)
        }
    }
}
