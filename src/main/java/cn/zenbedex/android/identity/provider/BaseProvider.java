package cn.zenbedex.android.identity.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A source of device identifiers (a vendor SDK or service). init starts it; once it can answer it
 * registers itself (ServiceRegistry), which keeps its ids in the database.
 */
public abstract class BaseProvider {
    protected final Context appContext;
    protected final BaseDatabase database;

    public BaseProvider(Context context, BaseDatabase database) {
        this.appContext = context == null ? null : context.getApplicationContext();
        this.database = database;
    }

    public abstract String getSourceName();

    @Nullable
    public abstract String getPrimaryId();

    @Nullable
    public abstract String getSecondaryId();

    @Nullable
    public abstract String getTertiaryId();

    public abstract boolean isSupported();

    /** All ids in one string; null where the provider has none. */
    @Nullable
    public String getCombinedId() {
        return null;
    }

    public abstract void init(ScheduledThreadPoolExecutor scheduler);

    public BaseDatabase getDatabase() {
        return database;
    }
}
