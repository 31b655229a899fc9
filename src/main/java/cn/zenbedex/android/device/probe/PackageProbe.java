package cn.zenbedex.android.device.probe;

import android.content.Context;

/**
 * 应用软件包探针
 */
final class PackageProbe implements Fetchable {

    private final Context context;

    private PackageProbe(Context context) {
        this.context = context;
    }

    static PackageProbe create(Context context) {
        return new PackageProbe(context);
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getPackageInfo(context);
    }
}
