package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Wraps collectPackage as a Task; the context is held until the runner invokes call.
 */
final class PackageInfoCallable implements Task {
  private final Context context;

  private PackageInfoCallable(Context context) {
    this.context = context;
  }

  static PackageInfoCallable create(Context context) {
    return new PackageInfoCallable(context);
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectPackage(context);
  }
}
