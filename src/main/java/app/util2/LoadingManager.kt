/*
 * Shows and hides one loading dialog at a time through a process-wide instance from getInstance.
 * The shorter show methods all end in showLoadingMessage, which stores the dialog in
 * loadingDialog. dismissLoading hides the dialog and clears the field.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.fx.module_common_base.view.CustomDialog
import java.lang.ref.WeakReference

class LoadingManager {
    //加载
    private var loadingDialog: CustomDialog? = null

    /**
     * loading弹出
     */
    fun showLoading(context: Context?) {
        showDefaultLoading(context, false)
    }

    /**
     * loading弹出 + 默认文字
     */
    fun showDefaultLoading(context: Context?, cancelable: Boolean) {
        showLoadingMessage(context, "请稍候", cancelable)
    }


    fun isLoading(): Boolean {
        val dialog = loadingDialog?.dialog
        return dialog != null && dialog.isShowing
    }

    /**
     * loading弹出 + msg文字
     */
    @SuppressLint("NewApi")
    fun showLoadingMessage(context: Context?, msg: String?, cancelable: Boolean = true) {
        // The context must be an Activity, since it is cast unchecked. A null context, a destroyed
        // activity or a dialog already held makes the call do nothing, so repeated calls never
        // stack dialogs.
        if (context == null || (context as Activity).isDestroyed || loadingDialog != null) return
        loadingDialog = CustomDialog.newInstance(msg, cancelable)
        // The callback handed to showLoading clears the field, which lets the next show call go
        // ahead.
        loadingDialog?.showLoading(context) {
            loadingDialog = null
        }
    }

    /**
     * loading消失
     */
    @SuppressLint("NewApi")
    fun dismissLoading() {
        loadingDialog?.let {
            it.hideLoading()
        }
        loadingDialog = null

    }


    companion object {
        @Volatile
        private var instance: LoadingManager? = null

        private var instanceRef: WeakReference<LoadingManager>? = null

        fun getInstance(): LoadingManager {
            synchronized(this) {
                if (instance == null) {
                    if (instanceRef == null || instanceRef!!.get() == null) {
                        instanceRef = WeakReference(LoadingManager())
                    }
                    instance = instanceRef?.get()
                }
                return instance ?: LoadingManager()
            }
        }
    }


}
