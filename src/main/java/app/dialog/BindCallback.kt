/*
 * Single-method callback that receives a dialog's possibly null view and its DialogFragment.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

fun interface BindCallback {
    fun onBind(view: View?, dialogFragment: DialogFragment)
}
