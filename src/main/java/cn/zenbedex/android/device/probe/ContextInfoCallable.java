package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Wraps collectContextInfo, unlike ContextCallable, which calls collectContext and may throw
 * Throwable.
 */
final class ContextInfoCallable implements Task {
  private final Context context;

  private ContextInfoCallable(Context context) {
    this.context = context;
  }

  static ContextInfoCallable create(Context context) {
    return new ContextInfoCallable(context);
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectContextInfo(context);
  }
}
