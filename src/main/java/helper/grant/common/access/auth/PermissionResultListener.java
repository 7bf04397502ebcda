/*
 * Callback through which a permission check reports one of three cases, without passing the
 * permission names.
 */
package helper.grant.common.access.auth;

/**
 * Outcome of checking a list of permissions: all granted, all refused for good ("don't ask
 * again"), or anything in between.
 */
public interface PermissionResultListener {
    void onAllGranted();

    void onAllNeverAsk();

    void onMixed();
}
