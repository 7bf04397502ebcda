// Stand-in for XXPermissions' OnPermissionCallback (not served; the app names it
// helper.manage.access.PermissionRequestCallback).
package helper.manage.access;

import java.util.List;

public interface PermissionRequestCallback {
  /** The granted permissions; all is true when every requested one was granted. */
  void onGranted(List<String> permissions, boolean all);

  /** The denied permissions; never is true when one of them may not be asked for again. */
  void onDenied(List<String> permissions, boolean never);
}
