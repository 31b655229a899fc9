// Stand-in for the private toast helper ToastUtils2, which the app imports from five packages
// (lib.toast.core, lib.widget.toast, toast.core.util, toast.ui.custom, toast.utils.core; all now
// import this one). Static members, Toaster style: init keeps the Application, setGravity and
// setView/setLayoutId/setLayoutRes set the gravity and custom layout of later toasts, show (and
// setMessage) shows the text on the main thread in a short Toast. The text goes into the layout's
// android.R.id.message TextView, or else its first TextView; empty text shows nothing.
package lib.toast.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils2 {

    private static volatile Application sApplication;
    private static volatile int sGravity = -1;
    private static volatile int sLayoutId;
    private static Toast sToast;

    private ToastUtils2() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setLayoutId(int layoutId) {
        setView(layoutId);
    }

    public static void setLayoutRes(int layoutId) {
        setView(layoutId);
    }

    public static void setMessage(CharSequence text) {
        show(text);
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Application app = sApplication;
        if (app == null) {
            throw new IllegalStateException("ToastUtils2 has not been initialized");
        }
        final int layoutId = sLayoutId;
        final int gravity = sGravity;
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            Toast toast;
            if (layoutId != 0) {
                toast = new Toast(app);
                View view = LayoutInflater.from(app).inflate(layoutId, null);
                TextView message = findMessageView(view);
                if (message != null) {
                    message.setText(text);
                }
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            }
            if (gravity != -1) {
                toast.setGravity(gravity, 0, 0);
            }
            sToast = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static TextView findMessageView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
