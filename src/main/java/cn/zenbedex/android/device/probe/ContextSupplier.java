/*
 * Holds a Context and, on each get call, returns whatever DeviceInfo2.collectSensorInfo yields for
 * it.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.task.Supplier;

final class ContextSupplier implements Supplier {
    /**
     * Set once by the private constructor; nothing reassigns it afterwards, so repeated get calls
     * always query the same Context.
     */
    private Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectSensorInfo(
                        this.context);
        return throwing;
    }

    public static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }
}
