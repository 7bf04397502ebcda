/*
 * Click handler for a permission dialog's confirm button: it closes the dialog, then asks
 * PermissionUtils to request the stored permission groups for the activity, passing along the
 * callback that receives the result.
 */
package app.store;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torrerex.modules_authorize.permission.permission.PermissionUtils;

public class ConfirmClickListener implements View.OnClickListener {

    public final PermissionUtils utils;
    public final DialogFragment fragment;
    public final FragmentActivity activity;
    /**
     * One inner array per permission group, handed unchanged to requestPermissionGroupsFor.
     */
    public final String[][] permissionsMap;
    public final PermissionUtils.PermissionCallback callback;

    public ConfirmClickListener(PermissionUtils utils,
                                DialogFragment fragment,
                                FragmentActivity fragmentActivity,
                                String[][] permissionsMap,
                                PermissionUtils.PermissionCallback callback) {
        this.utils = utils;
        this.fragment = fragment;
        this.activity = fragmentActivity;
        this.permissionsMap = permissionsMap;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is closed whatever the request does, and
        // dismissAllowingStateLoss avoids throwing if the activity has already saved its state.
        fragment.dismissAllowingStateLoss();
        PermissionUtils.requestPermissionGroupsFor(utils, activity, permissionsMap, callback);
    }
}
