package cn.zenbedex.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An identity provider reached by binding to a vendor service: init binds to createIntent() and
 * hands the binder to onBinderReady. With the vendor app absent the bind fails and the provider
 * stays unregistered (its getters answer null).
 */
public abstract class BaseService extends BaseProvider {
    private ServiceConnection connection;

    public BaseService(Context context, BaseDatabase database) {
        super(context, database);
    }

    protected abstract Intent createIntent();

    protected abstract void onBinderReady(IBinder binder);

    @Override
    public void init(ScheduledThreadPoolExecutor scheduler) {
        Intent intent = createIntent();
        if (intent == null || appContext == null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                onBinderReady(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            bound = appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            release();
        }
    }

    public void release() {
        ServiceConnection c = connection;
        connection = null;
        if (c != null && appContext != null) {
            try {
                appContext.unbindService(c);
            } catch (Exception ignored) {
            }
        }
    }
}
