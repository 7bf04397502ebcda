// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not served), under the names
// the app calls: with(activity).permissions(groups).request(callback) asks the system for the permissions not yet
// granted (through the activity's result registry) and reports granted and refused ones; startPermissionActivity
// opens the app's settings page.
package helper.manage.access;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
        if (groups != null) for (String[] group : groups) if (group != null) for (String p : group) permissions.add(p);
        return this;
    }

    public void request(PermissionRequestCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("permission_request_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
                    for (String p : permissions) {
                        Boolean ok = result.get(p);
                        boolean isGranted = ok != null ? ok
                                : ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
                        (isGranted ? granted : denied).add(p);
                    }
                    if (callback == null) return;
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) {
                        boolean never = false;
                        for (String p : denied) never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        callback.onDenied(denied, never);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    public static void startPermissionActivity(FragmentActivity activity, String[]... groups) {
        // The groups are ignored and the app's details page always opens; XXPermissions instead
        // picks a settings page that suits the given permissions, such as a special-access page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
