package cn.zenbedex.android.device.id.provider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.id.BaseService;
import cn.zenbedex.android.device.id.ServiceListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Each lookup makes a fresh cross-process call; nothing is cached between calls.
 */
public final class ProviderStatusService extends BaseService {

  public ProviderStatusService(Context context, ServiceListener listener) {
    super(context, listener);
  }

  @Override public final String getName() {
    return decode("027b776b68", 29);
  }

  @Override public final boolean isAvailable() {
    return checkProvider();
  }

  /** @return null. */
  @SuppressWarnings("SameReturnValue")
  @Nullable @Override public final String getPackageOverride() {
    return null;
  }

  /**
   * The provider is only queried on demand, so it reports ready at once and leaves the executor
   * unused.
   */
  @Override public final void onStart(ScheduledThreadPoolExecutor executor) {
      listener.onReady(this);
  }

  /**
   * @return null.
   */
  @SuppressWarnings("SameReturnValue")
  @Nullable @Override public final String getExtraOverride() {
    return null;
  }

  /** @return null. */
  @SuppressWarnings("SameReturnValue")
  @Nullable @Override public final String getDataOverride() {
    return null;
  }

  private static final Uri CONTENT_URI = Uri.parse(decode(
      "2f2b263d362c3d6932276b2a67673c302c2f68602a262c3d3a3a2a71612a262c3d3a3a2a",
      90));

  private boolean checkProvider() {
    final String callName = decode("2549737556534c4e55", 46);
    final String resultKey = decode("25564c4a494c53514a", 49);
    try {
      Bundle pairs;
      // noinspection ConstantConditions
      if (Build.VERSION.SDK_INT >= 17) {
        // An unstable client keeps the death of the provider's process from taking down this
        // process.
        ContentProviderClient provider
            = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
        if (provider != null) {
          pairs = provider.call(callName, null, null);
          // Below API 24 the client has no close(), so release() is used instead.
          if (Build.VERSION.SDK_INT >= 24) {
            provider.close();
          } else {
            provider.release();
          }
        } else {
          pairs = null;
        }
      } else {
        pairs = context.getContentResolver().call(CONTENT_URI, callName, null, null);
      }

      if (pairs != null) {
        // A missing status reads as -1, so only an explicit 0 goes on to read the result, and a
        // missing result key then counts as true.
        if (pairs.getInt(decode("2f656268", 20), -1) == 0) {
          return pairs.getBoolean(resultKey, true);
        }
      }
    } catch (Exception e) {
      // Any failure is reported and ends in false.
      reportError(e);
    }
    return false;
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

      // With key 29 the per-byte mask becomes 0x1d ^ 0x7d = 0x60.
      key ^= 0x7d;
      ba[0] ^= 0x4c;

      byte lastByte = ba[0];
      for (int i = 1; i < len; i++) {
        // The chain runs on the decoded bytes, so each byte depends on the one decoded before it.
        ba[i] ^= lastByte ^ key;

        lastByte = ba[i];
      }
      // An empty input throws at ba[0] and ends in "".
      return new String(ba, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
