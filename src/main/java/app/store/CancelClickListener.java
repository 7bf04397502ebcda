/*
 * Click handler for a permission dialog's cancel button: it closes the dialog and, when a callback
 * was supplied, reports the request as denied.
 */
package app.store;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torrerex.modules_authorize.permission.permission.PermissionUtils;

public class CancelClickListener implements View.OnClickListener {
    public final PermissionUtils utils;
    public final DialogFragment fragment;
    public final PermissionUtils.PermissionCallback callback;

    public CancelClickListener(PermissionUtils utils, DialogFragment fragment, PermissionUtils.PermissionCallback callback) {
        this.utils = utils;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        fragment.dismissAllowingStateLoss();
        if (callback != null) {
            callback.onDenied();
        }
    }
}
