package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.location.LocationManager;

/**
 * 位置探针，抓取位置数据
 */
final class LocationProbe implements Fetchable {

    private Context context;
    //定位器系统服务
    private final LocationManager manager;

    @Override
    public final Object fetch() throws Throwable {
        return DeviceInfo2.getLocation(context, manager);
    }

    private LocationProbe(Context context, LocationManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public static LocationProbe create(Context context, LocationManager manager) {
        return new LocationProbe(context, manager);
    }
}
