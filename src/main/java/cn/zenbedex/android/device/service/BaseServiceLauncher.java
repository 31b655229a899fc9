package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * Binds to a vendor's id service and reads the ids through it. launch() binds to createIntent();
 * the binder goes to onServiceConnected, which attaches the launcher through helper so the
 * config's listener hears of it. An absent vendor app makes the bind fail (onFailed); a bind not
 * connected within the config's time is dropped the same way.
 */
public abstract class BaseServiceLauncher {

    /** Tells the config's listener when a launcher is attached (connected). */
    public static final class Helper {
        private final ServiceConfig config;
        private volatile BaseServiceLauncher attached;

        Helper(ServiceConfig config) {
            this.config = config;
        }

        public void attach(BaseServiceLauncher launcher) {
            attached = launcher;
            if (config != null && config.getListener() != null) {
                config.getListener().onConnected(launcher);
            }
        }

        public BaseServiceLauncher getAttached() {
            return attached;
        }
    }

    protected final Context context;
    protected final ServiceConfig config;
    protected final Helper helper;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ServiceConnection connection;
    private volatile boolean connected;

    public BaseServiceLauncher(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
        this.helper = new Helper(config);
    }

    public abstract String getTag();

    public abstract boolean isAvailable();

    protected abstract Intent createIntent();

    protected abstract void onServiceConnected(IBinder binder);

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getSecret();

    @Nullable
    public abstract String getDeviceId();

    /** A configured key of the vendor package; null when the launcher has none. */
    @Nullable
    public String getPackageKey() {
        return null;
    }

    /** Binds to the vendor service; false (and onFailed) when it cannot be bound. */
    public boolean launch() {
        Intent intent = createIntent();
        if (intent == null) {
            fail("no intent");
            return false;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                connected = true;
                BaseServiceLauncher.this.onServiceConnected(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connected = false;
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            stop();
            fail("bind failed");
            return false;
        }
        long timeout = config == null ? 0 : config.getTimeoutMillis();
        if (timeout > 0) {
            main.postDelayed(() -> {
                if (!connected && connection != null) {
                    stop();
                    fail("bind timed out");
                }
            }, timeout);
        }
        return true;
    }

    public void stop() {
        ServiceConnection c = connection;
        connection = null;
        if (c != null) {
            try {
                context.unbindService(c);
            } catch (Exception ignored) {
            }
        }
    }

    private void fail(String reason) {
        if (config != null && config.getListener() != null) {
            config.getListener().onFailed(this, getTag() + ": " + reason);
        }
    }
}
