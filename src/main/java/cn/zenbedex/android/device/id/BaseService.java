package cn.zenbedex.android.device.id;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A vendor device-id service: started with onStart, it tells the listener once it can answer;
 * the getters then read its values (null where the vendor has none).
 */
public abstract class BaseService {
    protected final Context context;
    protected final ServiceListener listener;

    public BaseService(Context context, ServiceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract String getName();

    public abstract boolean isAvailable();

    @Nullable
    public abstract String getPackageOverride();

    @Nullable
    public abstract String getExtraOverride();

    @Nullable
    public abstract String getDataOverride();

    public abstract void onStart(ScheduledThreadPoolExecutor executor);

    protected void reportError(Exception e) {
        if (listener != null) {
            listener.onError(this, e);
        }
    }
}
