package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Works only after the dialog exists; before that, both calls are skipped by the safe calls.
 */
fun disableDismiss(dialogFragment: DialogFragment) {
    dialogFragment.dialog?.setCanceledOnTouchOutside(false)
    // consume the back key so the dialog stays open
    dialogFragment.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
        return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
    })
}
