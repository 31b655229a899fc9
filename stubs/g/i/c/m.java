// Stand-in for the toast helper of the repackaged toast library g.i.c (Toaster's shape):
// k = show(text). Shows a short Toast on the main thread with the application context; empty text
// shows nothing.
package g.i.c;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class m {

    private m() {
    }

    public static void k(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Application app = application();
        if (app == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** The library is initialised with the Application; here it is taken from the running process. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
