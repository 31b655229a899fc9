package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.TaskRunner.Task;

final class StaticHolderCallable implements Task {
  /**
   * Built once at class initialization; getInstance always returns this shared object.
   */
  private static StaticHolderCallable INSTANCE = new StaticHolderCallable();

  static StaticHolderCallable getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectStatic();
  }
}
