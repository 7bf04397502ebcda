/*
 * Callback given the dismissed dialog's interface, which may be null.
 */
package app.dialog

import android.content.DialogInterface

interface DismissListener {
    fun onDismiss(dialog: DialogInterface?)
}
