// Stand-in for XXPermissions' Permission names (com.github.getActivity:XXPermissions, JitPack only, not served),
// under the name the app calls.
package helper.manage.access;

import android.Manifest;

public final class PermissionNames {
    private PermissionNames() {}

    public static final class Group {
        private Group() {}

        /** Reading and writing shared storage. */
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
