// Stand-in for the permission callback of the repackaged permission library g.i.b (XXPermissions'
// OnPermissionCallback shape): b = onGranted(granted, allGranted), a = onDenied(denied, neverAskAgain).
package g.i.b;

import java.util.List;

public interface d {
    void b(List<String> permissions, boolean allGranted);

    void a(List<String> permissions, boolean neverAskAgain);
}
