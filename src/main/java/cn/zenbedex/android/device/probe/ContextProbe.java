package cn.zenbedex.android.device.probe;

import android.content.Context;

/**
 * 上下文数据探针
 */
final class ContextProbe implements Fetchable {

    private final Context context;

    private ContextProbe(Context context) {
        this.context = context;
    }

    static ContextProbe create(Context context) {
        return new ContextProbe(context);
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getContextInfo(context);
    }
}
