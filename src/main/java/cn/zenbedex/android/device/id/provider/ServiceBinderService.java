package cn.zenbedex.android.device.id.provider;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.id.BindingService;
import cn.zenbedex.android.device.id.ServiceListener;
import cn.zenbedex.android.util.TensorManagerImpl;

public final class ServiceBinderService extends BindingService {

  /**
   * Static, so every instance shares the last bound binder.
   */
  private static Aidl.IRemoteService remote;

  @Nullable @Override public final String getActionName() {
    return TensorManagerImpl.lookup(
        decode("61702c2f64666c74742c2f776b33357e7a6c776b6c",
            11));
  }

  @Override public final String getName() {
    return decode("5f32303a2222", 93);
  }

  @Override public final boolean isAvailable() {
    // Copy to a local so the null check and the call use the same binder.
    Aidl.IRemoteService binder = remote;
    if (binder == null) {
      return false;
    }
    try {
      return binder.isAvailable();
    } catch (Throwable t) {
      return false;
    }
  }

  public ServiceBinderService(Context context, ServiceListener listener) {
    super(context, listener);
  }

  @Override protected final Intent createIntent() {
    try {
      // An explicit component, so only that one package's service can match.
      Intent intent = new Intent();
      intent.setClassName(
          decode("703a347562392a717c3725293c303a3b21202132293c30",
              80), decode(
              "702d2362752e3d666b20323e2b272d2c363736253e2b276a4b00323e2b272d2c161736253e2b27", 71));
      return intent;
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable @Override public final String getPackageOverride() {
    Aidl.IRemoteService binder = remote;
    if (binder == null) {
      return null;
    }
    try {
      return binder.getPackageNameForService(context.getPackageName());
    } catch (Throwable t) {
      return null;
    }
  }

  @Override protected final void onServiceBound(IBinder binder) {
    // Stored before onReady so the listener's calls find the binder.
    remote = Aidl.IRemoteService.Stub.asInterface(binder);
      listener.onReady(this);
  }

  @Nullable @Override public final String getExtraOverride() {
    Aidl.IRemoteService binder = remote;
    if (binder == null) {
      return null;
    }
    try {
      return binder.getServiceData(context.getPackageName());
    } catch (Throwable t) {
      return null;
    }
  }

  @Nullable @Override public final String getDataOverride() {
    Aidl.IRemoteService binder = remote;
    if (binder == null) {
      return null;
    }
    try {
      return binder.getVersion();
    } catch (Throwable t) {
      return null;
    }
  }

  /** Decodes a hex string whose bytes are XOR-chained with the given key. */
  private static String decode(String hex, int key) {
    try {
      final int len = hex.length() >> 1;
      final char[] cl = hex.toCharArray();
      byte[] ba = new byte[len];
      for (int i = 0; i < len; i++) {
        ba[i] = (byte) ("0123456789abcdef".indexOf(cl[i << 1]) << 4
            | "0123456789abcdef".indexOf(cl[(i << 1) + 1]));
      }

      // With key 93 the mask becomes 0x5d ^ 0x66 = 0x3b.
      key ^= 0x66;
      ba[0] ^= 0x13;

      byte lastByte = ba[0];
      for (int i = 1; i < len; i++) {
        // An odd trailing hex digit is dropped by len = length / 2.
        ba[i] ^= lastByte ^ key;

        lastByte = ba[i];
      }
      return new String(ba, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
