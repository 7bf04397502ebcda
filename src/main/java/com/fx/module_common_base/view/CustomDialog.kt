/*
 * A loading dialog whose visibility follows an integer state, so that a hide request made before
 * or during a delayed show still takes effect. showLoading stores a callback, marks the state as
 * pending (1) and waits 250 ms on a background thread. Then, on the main looper, it either shows
 * the dialog or dismisses it if hideLoading has since set the state to 0. onResume checks the
 * state again after 2000 ms, and onDismiss resets it to -1 and runs the stored callback. The text
 * and cancel flag come from the companion, which newInstance sets.
 */
package com.fx.module_common_base.view

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import app.paging.LogUtils
import com.fx.module_common_base.R
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.base.BaseViewModel
import com.fx.module_common_base.databinding.LayoutDialogBinding
import kotlin.concurrent.thread

/**
 * 自定义加载框的参数：
 * 文本 text: String,--可为空：默认请稍候
 * 是否可取消 isCancelable: Boolean --可为空：默认true
 *
 * 使用：
 * CustomDialog.newInstance("数据加载中").show(supportFragmentManager, "加载框")
 *
 * */


class CustomDialog : BaseDialog<LayoutDialogBinding, BaseViewModel>(
    LayoutDialogBinding::inflate,
    BaseViewModel::class.java
) {
    /**
     * Returns the inverse of the companion's cancelable flag.
     */
    override fun getCanceled(): Boolean =
        !cancelable

    override fun getStyle(): Int = R.style.CustomDialog

    /*
    *  dialog 是否显示  1是准备显示 0已经隐藏  的状态
    * */
    private var isShow: Int = -1
    /**
     * Callback that onDismiss runs, or that showLoading runs at once when a hide was already
     * requested.
     */
    private var methode:(()->Unit)?=null

    fun hideLoading() {
        isShow=0
        if (dialog != null && dialog!!.isShowing) {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        binding?.loadDialogTv?.text = text ?: "请稍候"
        // A tap on the root dismisses only when cancelable is true.
        binding?.root?.setOnClickListener { if (cancelable) dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShow=-1
        methode?.let { it() }
    }

    override fun onResume() {
        super.onResume()
        // Catches a hideLoading that ran while the show transaction was still pending: 2 s after
        // resume, a state of 0 with the dialog showing dismisses it.
        binding?.root?.postDelayed(
            {
                if (isShow==0 &&dialog != null && dialog!!.isShowing) {
                    dismissAllowingStateLoss()
                }
            },2000
        )
    }

    fun showLoading(manager: Any,methode:(()->Unit)?=null) {
        LogUtils.instance.logInfo("点击7："+System.currentTimeMillis())
        this.methode=methode
        //已调用 hideLoading 时不再显示，直接回调
        if (isShow==0) {
            methode?.let { it() }
            return
        }else{
            isShow=1
        }
        thread {
            LogUtils.instance.logInfo("点击8："+System.currentTimeMillis())
            // This 250 ms pause lets a quick hideLoading cancel the show before anything appears.
            Thread.sleep(250)
            val showRunnable = Runnable {
                LogUtils.instance.logInfo("点击9："+System.currentTimeMillis())
                if (isShow==0 && dialog != null && dialog!!.isShowing) {
                    dismissAllowingStateLoss()
                }else if (isShow==1) {
                    LogUtils.instance.logInfo("点击10："+System.currentTimeMillis())
                    // The current time is the tag, so each show uses a different tag.
                    show(manager, System.currentTimeMillis().toString())
                }
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showRunnable.run()
            }else Handler(Looper.getMainLooper()).post(showRunnable)

        }
    }

    /**
     * text and cancelable live in the companion, so every newInstance call overwrites them for all
     * instances, including dialogs already built but not yet shown.
     */
    companion object {
        private var text: String? = null
        private var cancelable: Boolean = true
        fun newInstance(text: String? = null, isCancelable: Boolean? = true): CustomDialog {
            this.text = text
            // A null argument becomes true.
            this.cancelable = isCancelable ?: true
            return CustomDialog()
        }
    }
}
