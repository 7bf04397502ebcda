/*
 * Checks and requests Android runtime permissions for a FragmentActivity and reports the outcome
 * through PermissionCallback. requestPermission and requestPermissionWithDialog first test every
 * permission in the given groups. If all are held, the callback fires at once. Otherwise a custom
 * explanation dialog is shown when a PermissionEnum is given, or the system request runs directly
 * through requestPermissionGroups. After a request, the reported permissions go back through
 * checkPermissionsFor into evaluatePermissions, which sorts them into all granted, all never-ask
 * or mixed. The dialog's confirm and cancel listeners receive this instance. A shared instance is
 * created lazily and kept in a public static field.
 */
package com.torrerex.modules_authorize.permission.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torrerex.module_authorize.R;
import com.fx.module_common_base.dialog.FxCommonDialog;

import app.store.CancelClickListener;
import helper.grant.common.access.auth.PermissionResultListener;
import app.store.PermissionStore;
import app.store.PrivacyLinkSpan;
import app.store.ConfirmClickListener;
import helper.manage.access.PermissionNames;
import helper.manage.access.PermissionRequest;
import helper.manage.access.PermissionRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Set on the first getInstance call; because the field is public, other code can also read or
     * replace it.
     */
    public static PermissionUtils instance;

    /**
     * onGranted is used only when every checked permission is held; every other outcome maps to
     * onDenied.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    // Static entry points used by the listeners outside this class
    public static void checkPermissionsFor(PermissionUtils utils, FragmentActivity activity, List<String> permissions, PermissionCallback callback) {
        utils.checkPermissions(activity, permissions, callback);
    }

    public static void requestPermissionGroupsFor(PermissionUtils utils, FragmentActivity activity, String[][] group, PermissionCallback callback) {
        utils.requestPermissionGroups(activity, group, callback);
    }

    /**
     * A single instance of permissions
     */
    public static PermissionUtils getInstance() {
        // Creates the instance on the first call and returns that same object on later calls.
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    /**
     * Verify that all permissions are compliant
     */
    private void evaluatePermissions(FragmentActivity activity, List<String> permissions, PermissionResultListener listener) {
        // Collects only permissions that are denied and for which no rationale would be shown.
        // Below M, a denied permission is counted in neither list.
        List<String> noGrantPermissions = new ArrayList<>();
        List<String> grantPermissions = new ArrayList<>();
        // Counts every entry, duplicates included, so it always ends equal to permissions.size().
        int totalPermission = 0;
        for (String permission : permissions) {
            totalPermission++;
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                grantPermissions.add(permission);
            } else {
                //小于 M 版本
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    continue;
                }
                // shouldShowRequestPermissionRationale returns false both when the user has never
                // been asked and when they chose not to be asked again, so both cases land in
                // noGrantPermissions.
                boolean neverAsk = !activity.shouldShowRequestPermissionRationale(permission);
                if (neverAsk) {
                    noGrantPermissions.add(permission);
                }
            }
        }
        // An empty list gives 0 == 0 and reports onAllGranted. Example: 3 permissions with 1
        // granted and 2 never-ask gives total 3, granted 1 and noGrant 2, which reports onMixed.
        if (totalPermission == grantPermissions.size()) {
            listener.onAllGranted();
        } else if (totalPermission == noGrantPermissions.size()) {
            listener.onAllNeverAsk();
        } else {
            listener.onMixed();
        }
    }

    /**
     * Initial check permissions
     */
    private void checkPermissions(FragmentActivity activity, List<String> permissions, PermissionCallback callback) {
        // All granted calls onGranted, while never-ask and mixed call onDenied, as
        // requestPermissionWithDialog does for permissions already held.
        evaluatePermissions(activity, permissions, new PermissionResultListener() {

            @Override
            public void onAllGranted() {
                callback.onGranted();
            }

            @Override
            public void onAllNeverAsk() {
                callback.onDenied();
            }

            @Override
            public void onMixed() {
                callback.onDenied();
            }
           
        });
    }

    /**
     * Request permission;, if the permission is denied, a call is made to determine the permission state.
     */
    private void requestPermissionGroups(FragmentActivity activity, String[][] group, PermissionCallback callback) {
        // A non-permanent denial or a grant re-checks only the list the request reports back, not
        // the whole group. A permanent denial never calls the callback.
        PermissionRequest.with(activity).permissions(group).request(new PermissionRequestCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!never) {
                    if (null != callback) {
                        checkPermissionsFor(PermissionUtils.this, activity, permissions, callback);
                    }
                } else {
                    // Keyed by List.toString(), so the same permissions in another order form a
                    // different key. The first permanent denial only records the key; later ones
                    // open the settings activity for the whole group.
                    if (PermissionStore.INSTANCE.hasPermission(permissions.toString())) {
                        PermissionRequest.startPermissionActivity(activity, group); //抛出弹框 手动点多几次就抛弹框
                    } else {
                        PermissionStore.INSTANCE.grantPermission(permissions.toString());
                    }
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (null != callback) {
                    checkPermissionsFor(PermissionUtils.this, activity, permissions, callback);
                }
            }
        });
    }

    /**
     * Uses the enum's own groups both for the held-check and for the dialog text.
     */
    public void requestPermission(FragmentActivity activity, PermissionEnum permissionEnum, PermissionCallback callback) {
        requestPermissionWithDialog(activity, permissionEnum, callback, permissionEnum.permissionGroup);
    }


    /**
     * 采用自定义弹框样式
     * 权限请求，判断权限是否存在
     * When this method is called with a permissionEnum and a permission is not granted, dialog appears to invite the user to turn on permission.
     */
    public void requestPermissionWithDialog(FragmentActivity activity, PermissionEnum permissionEnum, PermissionCallback callback, String[]... groups) {
        // 只要其中有权限没有授予，就需要申请
        boolean hase = true;
        // A single ungranted permission in any group sets the flag to false. Empty groups leave it
        // true, which counts as already granted.
        for (String[] permissions : groups) {
            for (String permission : permissions) {
                // 有一个没有授予，就标记为未获取
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    hase = false;
                }
            }
        }
        //hase == true 已经获取
        if (hase) {
            // A null callback is allowed here and in the request paths; nothing is reported then.
            if (null != callback) {
                callback.onGranted();
            }
        } else {
            // A null enum, as passed by requestPermissionArray, skips the dialog and asks the
            // system at once.
            if (permissionEnum == null) {
                requestPermissionGroups(activity, groups, callback);
            } else {
                new FxCommonDialog.Builder()
                        .layout(R.layout.dialog_common_permission)
                        .fragmentManager(activity.getSupportFragmentManager())
                        .logicListener((viewDialog, dialog) -> {
                            TextView tvTiitle = viewDialog.findViewById(R.id.tvTiitle);
                            TextView tvContent = viewDialog.findViewById(R.id.tvContent);
                            TextView tvPrivacyPolicy = viewDialog.findViewById(R.id.tvPrivacyPolicy);
                            tvTiitle.setText(permissionEnum.title);
                            tvContent.setText(permissionEnum.content);

                            SpannableString ss = new SpannableString("继续使用代表您已阅读并同意上述内容以及《隐私政策》");
                            // The span starts at the prefix's length and ends at the full string's
                            // length, so only the closing bracketed title is clickable. The two
                            // literals must stay in step.
                            ss.setSpan(new PrivacyLinkSpan(this,activity), "继续使用代表您已阅读并同意上述内容以及".length(), "继续使用代表您已阅读并同意上述内容以及《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Without LinkMovementMethod, taps on the clickable span would not
                            // reach it.
                            tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                            tvPrivacyPolicy.setText(ss);

                            // Setting even an empty listener makes the view clickable, so taps on
                            // it are consumed there.
                            viewDialog.findViewById(R.id.viewMian)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    });
                            // The confirm listener gets the activity and the groups to request.
                            // The cancel listener below gets only the dialog and the callback.
                            viewDialog.findViewById(R.id.tvToPermission)
                                    .setOnClickListener(new ConfirmClickListener(this, dialog, activity, groups, callback));
                            viewDialog.findViewById(R.id.ivExit)
                                    .setOnClickListener(new CancelClickListener(this, dialog, callback));
                        }).show("permissionDialog");

            }
        }
    }
    /**
     * 权限请求，不显示自定义弹框
     */
    public void requestPermissionArray(FragmentActivity activity, PermissionCallback callback, String[] groups) {
        // Wraps the single array as one group and passes a null enum, so no custom dialog appears.
        requestPermissionWithDialog(activity, null, callback, groups);
    }

    public boolean hasLocationPermission(Activity activity) {
        // Only coarse location is tested; fine location is not.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

 public boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasNotificationPermission(Activity activity){
        // Reads whether notifications are enabled for the app rather than checking a runtime
        // permission.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Each constant carries the dialog title, the dialog body and the permission groups that are
     * checked and requested.
     */
    public enum PermissionEnum {
        //SD card
        SD("SD卡权限", "“优品汇”需要您授权手机存储权限（生成分享图片、保存图片和视频），以便正常使用相关功能", new String[][]{PermissionNames.Group.STORAGE}),
        //检测手机权限
        PHONE("手机状态权限", "“优品汇”需要获取您的设备信息，以确认您的设备安全",new String[][]{{Manifest.permission.READ_PHONE_STATE}});

        public String title;
        public String content;
        public String[][] permissionGroup;

        PermissionEnum(String title,String content,String[]... permissionGroup) {
            this.title = title;
            this.content = content;
            this. permissionGroup = permissionGroup;
        }
    }
}
