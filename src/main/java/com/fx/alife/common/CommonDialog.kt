/*
 * Builds a confirm dialog through chained setters that only store texts and callbacks. Later,
 * initData copies the stored texts into the bound views, and initListener wires both buttons to
 * the stored callbacks. Texts set after initData has run are not shown, because the views are
 * never updated again. Cancel always dismisses the dialog before its callback runs, while OK
 * dismisses it only when its callback returns true.
 */
package com.fx.alife.common

import android.view.View
import com.fx.alife.databinding.DialogCommonBinding
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.base.BaseViewModel

/**
 * Confirm dialog with a title, a message and cancel / OK buttons. It uses no view model of its
 * own, so it asks for the plain BaseViewModel.
 */
class CommonDialog : BaseDialog<DialogCommonBinding, BaseViewModel>(DialogCommonBinding::inflate, BaseViewModel::class.java) {

    private var title: String = "提醒"

    private var contents: String = ""

    private var cancelButtonText = "取消"

    private var okButtonText = "确定"

    private var methodCancel: ((commonDialog: CommonDialog) -> Unit)? = null

    /**
     * If no OK callback is set, the OK button never closes the dialog.
     */
    private var methodOk: ((commonDialog: CommonDialog) -> Boolean)? = null

    override fun initData() {
        // When binding is null, each assignment is skipped.
        binding?.tvTitle?.text = title
        binding?.tvTips?.text = contents
        binding?.tvCancel?.text = cancelButtonText
        binding?.tvConfirmed?.text = okButtonText
    }

    override fun initListener() {
        super.initListener()
        // Each button is disabled for 500 ms after a click to ignore repeated taps
        binding?.tvCancel?.let { tvCancel ->
            tvCancel.setOnClickListener(
                object : View.OnClickListener {

                    override fun onClick(v: View) {
                        tvCancel.isClickable = false
                        // The dialog is dismissed before the cancel callback runs, so the callback
                        // sees a dialog that is already closing.
                        dismissAllowingStateLoss()
                        methodCancel?.invoke(this@CommonDialog)
                        tvCancel.postDelayed({ tvCancel.isClickable = true }, 500L)
                    }
                })
        }

        binding?.tvConfirmed?.let { tvConfirmed ->
            tvConfirmed.setOnClickListener(
                object : View.OnClickListener {

                    override fun onClick(v: View) {
                        tvConfirmed.isClickable = false
                        val dismiss = methodOk?.invoke(this@CommonDialog)
                        // A false result keeps the dialog open, and so does a null result when no
                        // callback is set.
                        if (dismiss == true) {
                            dismissAllowingStateLoss()
                        }
                        tvConfirmed.postDelayed({ tvConfirmed.isClickable = true }, 500L)
                    }
                })
        }
    }

    /**
     * Each setter returns the same instance, so calls chain, for example
     * create().setTitle("A").setMethodOK { true }.
     */
    fun setTitle(title: String): CommonDialog {
        this.title = title
        return this
    }

    fun setContents(contents: String): CommonDialog {
        this.contents = contents
        return this
    }

    fun setCancelButtonText(cancelButtonText: String): CommonDialog {
        this.cancelButtonText = cancelButtonText
        return this
    }

    fun setOKButtonText(okButtonText: String): CommonDialog {
        this.okButtonText = okButtonText
        return this
    }

    fun setMethodCancel(methodCancel: (commonDialog: CommonDialog) -> Unit): CommonDialog {
        this.methodCancel = methodCancel
        return this
    }

    fun setMethodOK(methodOk: (commonDialog: CommonDialog) -> Boolean): CommonDialog {
        this.methodOk = methodOk
        return this
    }

    companion object {

        fun create(): CommonDialog {
            return CommonDialog()
        }

        /**
         * Gives the same fresh instance as create().
         */
        fun newInstance(): CommonDialog = create()
    }

}
