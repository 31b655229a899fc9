// Stand-in for the permission request builder of the repackaged permission library g.i.b
// (XXPermissions' shape): f = with(fragment), c = permission(name), d = request(callback).
// Permissions already held are reported at once; the others are asked for through the activity's
// ActivityResultRegistry (RequestMultiplePermissions, i.e. Activity.requestPermissions). Granted ones
// go to callback.b, denied ones to callback.a, with neverAskAgain when the system will not ask again.
package g.i.b;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class r {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private r(FragmentActivity activity) {
        this.activity = activity;
    }

    public static r f(Fragment fragment) {
        return new r(fragment.requireActivity());
    }

    public r c(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void d(final d callback) {
        final List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.b(new ArrayList<>(permissions), true);
            }
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "g.i.b.r#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    report(activity, permissions, result, callback);
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static void report(Activity activity, List<String> asked, Map<String, Boolean> result, d callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            boolean ok = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED
                    || Boolean.TRUE.equals(result.get(p));
            (ok ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    never = true;
                    break;
                }
            }
            callback.a(denied, never);
        }
    }
}
