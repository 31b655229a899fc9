/*
 * Turns a device-id service into a bind to a vendor service. onStart builds the intent, registers
 * a ServiceConnection and hands the binder to the subclass through onServiceBound. A failed bind,
 * or a connection that has not arrived within TIMEOUT_SECONDS, ends in unbind plus reportError.
 * The connected flag is the state shared between the connection callback and the timeout task.
 */
package cn.zenbedex.android.device.id;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A device-id service reached by binding to the vendor's service. onStart binds to createIntent()
 * (with getActionName() as action when given); the binder goes to onServiceBound. When the vendor
 * app is absent the bind fails and the listener gets the error; a bind that does not connect
 * within TIMEOUT_SECONDS is dropped the same way.
 */
public abstract class BindingService extends BaseService {
    public static final long TIMEOUT_SECONDS = 5;
    /**
     * Written by the connection callback and read by the timeout task on the executor's thread, so
     * it is volatile to make the write visible there.
     */
    private volatile boolean connected;
    /**
     * Kept so that unbind can hand the same object back to unbindService.
     */
    private ServiceConnection connection;

    public BindingService(Context context, ServiceListener listener) {
        super(context, listener);
    }

    @Nullable
    public abstract String getActionName();

    @Nullable
    protected abstract Intent createIntent();

    protected abstract void onServiceBound(IBinder binder);

    @Override
    public void onStart(ScheduledThreadPoolExecutor executor) {
        Intent intent = createIntent();
        String action = getActionName();
        // An intent from createIntent wins, and the action only fills in a missing one. For
        // example, createIntent returning null with action "x" gives new Intent("x"), while an
        // intent that already has an action keeps it.
        if (intent == null && action != null) {
            intent = new Intent(action);
        } else if (intent != null && intent.getAction() == null && action != null) {
            intent.setAction(action);
        }
        if (intent == null) {
            reportError(new IllegalStateException(getName() + ": no service to bind"));
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                connected = true;
                onServiceBound(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connected = false;
            }
        };
        boolean bound;
        try {
            // Any exception thrown by bindService counts as a failed bind, so it never escapes
            // onStart.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            // Releases the registered connection even when bindService returned false.
            unbind();
            reportError(new IllegalStateException(getName() + ": bind failed"));
            return;
        }
        // Without an executor no timeout is scheduled, and a bind that never connects stays open.
        if (executor != null) {
            executor.schedule(() -> {
                if (!connected) {
                    unbind();
                    reportError(new IllegalStateException(getName() + ": bind timed out"));
                }
            }, TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
    }

    public void unbind() {
        // Taking and clearing the field first makes a second unbind a no-op. Errors from
        // unbindService are swallowed.
        ServiceConnection c = connection;
        connection = null;
        if (c != null) {
            try {
                context.unbindService(c);
            } catch (Exception ignored) {
            }
        }
    }
}
