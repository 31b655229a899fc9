package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.location.LocationManager;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Carries a caller-supplied location manager alongside the context, so this task does no service
 * lookup itself.
 */
final class LocationCallable implements Task {
  private final Context context;
  private final LocationManager locationManager;

  private LocationCallable(Context context, LocationManager locationManager) {
    this.context = context;
    this.locationManager = locationManager;
  }

  static LocationCallable create(Context context, LocationManager locationManager) {
    return new LocationCallable(context, locationManager);
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectLocationInfo(context, locationManager);
  }
}
