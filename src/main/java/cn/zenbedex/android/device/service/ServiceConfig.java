package cn.zenbedex.android.device.service;

/** How a vendor-service launcher runs: the time a bind may take and whom it tells. */
public final class ServiceConfig {

    public interface Listener {
        /** The launcher's service is connected; its getters can answer now. */
        void onConnected(BaseServiceLauncher launcher);

        void onFailed(BaseServiceLauncher launcher, String reason);
    }

    private final long timeoutMillis;
    private final Listener listener;

    public ServiceConfig(long timeoutMillis, Listener listener) {
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public Listener getListener() {
        return listener;
    }
}
