/*
 * Keeps at most one loading dialog in a process-wide singleton. showLoading creates and shows a
 * dialog only when the activity is alive and no dialog is held. ClearDialogAction is handed to the
 * dialog and clears the held reference when invoked, so a later showLoading can show a new dialog.
 */
package app.share.ui

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.fx.module_common_base.view.CustomDialog

@SuppressLint("StaticFieldLeak")
object LoadingDialogManager {
    var dialog: CustomDialog? = null
    var activity: FragmentActivity? = null

    fun showLoading(activity: FragmentActivity?, msg: String?) {
        if (activity?.isDestroyed == false && dialog == null && activity != null) {
            dialog = CustomDialog.newInstance(msg, false)
            dialog?.showLoading(activity, ClearDialogAction)
        }

    }

    fun dismissLoading() {
        if (activity == null || !activity!!.isDestroyed || dialog != null) {
            dialog?.hideLoading()
        } else {
            return
        }
        dialog = null
    }


    private object ClearDialogAction : Function0<Unit> {
        override fun invoke() {
            LoadingDialogManager.dialog = null
        }

    }

}
