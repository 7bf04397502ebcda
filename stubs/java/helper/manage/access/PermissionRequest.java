// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions, JitPack only, not served; the app
// names it helper.manage.access.PermissionRequest), under the names the app calls:
// with(activity).permissions(String[][]) = permission(String[]...), request(callback), and
// startPermissionActivity(activity, String[][]) which opens the app's settings page. A request asks
// the system through the activity's result registry (RequestMultiplePermissions); permissions
// already held are reported at once.
package helper.manage.access;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequest {
  private static final AtomicInteger SEQ = new AtomicInteger();

  private final FragmentActivity activity;
  private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

  private PermissionRequest(FragmentActivity activity) {
    this.activity = activity;
  }

  public static PermissionRequest with(FragmentActivity activity) {
    return new PermissionRequest(activity);
  }

  public PermissionRequest permissions(String[]... groups) {
    for (String[] group : groups) {
      for (String p : group) permissions.add(p);
    }
    return this;
  }

  public void request(final PermissionRequestCallback callback) {
    final String[] asked = permissions.toArray(new String[0]);
    final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
    holder[0] = activity.getActivityResultRegistry().register(
        "helper.manage.access#" + SEQ.incrementAndGet(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        (Map<String, Boolean> result) -> {
          holder[0].unregister();
          List<String> granted = new ArrayList<>();
          List<String> denied = new ArrayList<>();
          boolean never = false;
          for (String p : asked) {
            if (Boolean.TRUE.equals(result.get(p))) {
              granted.add(p);
            } else {
              denied.add(p);
              if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
          }
          if (callback == null) return;
          if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
          if (!denied.isEmpty()) callback.onDenied(denied, never);
        });
    holder[0].launch(asked);
  }

  public static void startPermissionActivity(FragmentActivity activity, String[]... groups) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivity(intent);
  }
}
