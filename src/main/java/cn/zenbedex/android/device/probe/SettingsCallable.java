package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Wraps collectSettings as a Task; the context is kept until call runs.
 */
final class SettingsCallable implements Task {
  private Context context;

  private SettingsCallable(Context context) {
    this.context = context;
  }

  public static SettingsCallable create(Context context) {
    return new SettingsCallable(context);
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectSettings(context);
  }
}
