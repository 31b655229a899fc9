// Stand-in for Window of the private lib.window.lifecycle library: the views and layout params of
// every window the process has added, read from the platform's WindowManagerGlobal (its mViews and
// mParams lists, which hold the same window at the same index). utils/FloatingWindowManager.kt
// calls getViews() and getParams().
package lib.window.lifecycle;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class Window {

    private Window() {
    }

    public static List<View> getViews() {
        return readGlobalList("mViews");
    }

    public static List<WindowManager.LayoutParams> getParams() {
        return readGlobalList("mParams");
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> readGlobalList(String fieldName) {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field field = globalClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object lock = lockOf(globalClass, global);
            synchronized (lock) {
                return new ArrayList<>((List<T>) field.get(global));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WindowManagerGlobal." + fieldName + " is not readable", e);
        }
    }

    private static Object lockOf(Class<?> globalClass, Object global) throws ReflectiveOperationException {
        Field lockField = globalClass.getDeclaredField("mLock");
        lockField.setAccessible(true);
        return lockField.get(global);
    }
}
