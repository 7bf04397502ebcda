// Stand-in for XXPermissions' OnPermissionCallback (not served), under the name the app calls.
package helper.manage.access;

import java.util.List;

public interface PermissionRequestCallback {
    /** The granted permissions; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The refused permissions; never is true when one of them was refused for good. */
    void onDenied(List<String> permissions, boolean never);
}
