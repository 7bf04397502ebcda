package helper.grant.common.access.auth;

/**
 * Outcome of checking a list of permissions: all granted, all refused for good, or anything else.
 */
public interface PermissionResultListener {
    void onAllGranted();

    void onAllNeverAsk();

    void onMixed();
}
