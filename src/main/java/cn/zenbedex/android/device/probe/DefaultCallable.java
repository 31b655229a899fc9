package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Stateless task; each create() returns a new instance that calls collectDefault.
 */
final class DefaultCallable implements Task {
  private DefaultCallable() {
  }

  static DefaultCallable create() {
    return new DefaultCallable();
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectDefault();
  }
}
