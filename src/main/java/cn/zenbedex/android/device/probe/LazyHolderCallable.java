package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.TaskRunner.Task;

final class LazyHolderCallable implements Task {
  /**
   * Built once at class initialization; getInstance returns this same instance.
   */
  private static LazyHolderCallable INSTANCE = new LazyHolderCallable();

  static LazyHolderCallable getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectLazy();
  }
}
