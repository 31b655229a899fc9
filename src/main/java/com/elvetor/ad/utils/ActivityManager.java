package com.elvetor.ad.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, newest last, as the app's lifecycle callbacks add and remove them,
 * and the one it marks as in front. Networks that need an Activity take the current one here.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> current;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null) {
            removeActivity(activity);
            activities.add(new WeakReference<>(activity));
        }
    }

    public synchronized void removeActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /** The activity the app last marked as in front (its resumed one). */
    public synchronized void setCurrentActivity(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }

    /** The activity marked as in front if it is still alive, else the newest one alive, or null. */
    public synchronized Activity getCurrentActivity() {
        Activity marked = current == null ? null : current.get();
        if (marked != null && !marked.isDestroyed()) {
            return marked;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /** The newest activity that is neither finishing nor destroyed, or null. */
    public synchronized Activity getFocusActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }
}
