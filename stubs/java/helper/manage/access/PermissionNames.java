// Stand-in for XXPermissions' Permission (com.hjq.permissions, JitPack only, not served; the app
// names it helper.manage.access.PermissionNames): the permission groups the app asks for.
package helper.manage.access;

import android.Manifest;

public final class PermissionNames {
  private PermissionNames() {}

  public static final class Group {
    private Group() {}

    /** Permission.Group.STORAGE. */
    public static final String[] STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
  }
}
