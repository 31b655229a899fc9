package cn.zenbedex.android.device.id;

/** Told when a device-id service can answer, or why it cannot. */
public interface ServiceListener {
    void onReady(BaseService service);

    void onError(BaseService service, Throwable error);
}
