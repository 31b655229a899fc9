package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Defers collectContext until the task runner invokes call; the context is held until then.
 */
final class ContextCallable implements Task {
  private Context context;

  private ContextCallable(Context context) {
    this.context = context;
  }

  public static ContextCallable create(Context context) {
    return new ContextCallable(context);
  }

  /**
   * Only task here declaring Throwable, so collectContext failures pass to the runner.
   */
  @Override
  public final Object call() throws Throwable {
    return DeviceInfo2.collectContext(context);
  }
}
