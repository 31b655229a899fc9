package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import cn.zenbedex.android.device.probe.TaskRunner.Task;

/**
 * Carries the context and a caller-supplied connectivity manager, so this task does no service
 * lookup itself.
 */
final class ConnectivityCallable implements Task {
  private final Context context;
  private final ConnectivityManager connectivityManager;

  private ConnectivityCallable(Context context, ConnectivityManager connectivityManager) {
    this.context = context;
    this.connectivityManager = connectivityManager;
  }

  static ConnectivityCallable create(Context context, ConnectivityManager connectivityManager) {
    return new ConnectivityCallable(context, connectivityManager);
  }

  @Override
  public final Object call() {
    return DeviceInfo2.collectManagerInfo(context, connectivityManager);
  }

}
