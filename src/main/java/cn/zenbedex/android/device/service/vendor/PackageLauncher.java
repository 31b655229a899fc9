/*
 * Binds to a remote identifier service and reads a device identifier from it through a binder
 * proxy. createIntent supplies the intent for the bind, and onServiceConnected stores the proxy
 * and passes this launcher to helper. After that, getDeviceId and isAvailable can return a value.
 * Every string literal goes through the static decode helper, and getToken and getSecret always
 * return null.
 */
package cn.zenbedex.android.device.service.vendor;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import aidl.identifier.service.remote.RemoteIdProvider;
import cn.zenbedex.android.device.service.BaseServiceLauncher;
import cn.zenbedex.android.device.service.ServiceConfig;
import cn.zenbedex.android.util.ServiceHelper;

public final class PackageLauncher extends BaseServiceLauncher {
    /**
     * Null until onServiceConnected runs, so getDeviceId returns null before the connection.
     */
    private RemoteIdProvider service;

    static {
        // Runs decode once when the class loads; the result is discarded.
        decode("701a03010e17", 40);
    }

    public PackageLauncher(Context context, ServiceConfig config) {
        super(context, config);
    }

    @Override
    @Nullable
    public final String getPackageKey() {
        return ServiceHelper.lookup(decode("552e727f242f363b796b20243229353273783b2b2f", 31));
    }

    @Override
    public final String getTag() {
        return decode("6f7970727668", 72);
    }

    @Override
    public final boolean isAvailable() {
        // Availability depends on a non-empty identifier, so it is false before connection and
        // whenever the remote call fails.
        return !TextUtils.isEmpty(getDeviceId());
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(decode("441719584001101601465a040e10111a0804111d507a040e101c160c17170d0c1f04111d", 55));
        intent.setPackage(decode("44010f4e4b10191b1f014a4b121300", 33));
        return intent;
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    protected final void onServiceConnected(IBinder iBinder) {
        // The proxy is stored before helper.attach(this), so the launcher handed over already
        // holds it.
        service = RemoteIdProvider.Proxy.asInterface(iBinder);
        helper.attach(this);
    }

    @Override
    public final String getSecret() {
        return null;
    }

    @Override
    public final String getDeviceId() {
        try {
            // Any Throwable from the remote call, such as a binder failure, is mapped to null.
            if (service != null) {
                return service.queryId();
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Hex-decodes the string, then XORs each byte after the first with the previous decoded byte and the key.
    private static String decode(String string, int key) {
        final String CHAR_SET = "0123456789abcdef";
        try {
            // An odd-length input drops its last character, and an empty input makes bytes[0]
            // throw, which the catch turns into "".
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i << 1;
                // A non-hex character gives indexOf -1, which corrupts the byte instead of
                // failing.
                int h = CHAR_SET.indexOf(chars[pos]) << 4;
                int l = CHAR_SET.indexOf(chars[pos + 1]);
                int n = h | l;
                bytes[i] = (byte) n;
            }
            // Example input "4142" with key 0x2c gives k = 0, first byte 0x41^0x27 = 0x66, second
            // 0x66^0x42^0 = 0x24.
            byte k = (byte) (key ^ 0x2c);
            bytes[0] ^= 0x27;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ k);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
