/*
 * Binds to a remote identifier service and, once connected, also starts a second service with this
 * app's package name. Each getter forwards to the stored proxy. A null proxy or any thrown
 * exception becomes null, or false for isAvailable. Literals go through decode, which matches the
 * one in PackageLauncher except that the first byte is not XORed.
 */
package cn.zenbedex.android.device.service.vendor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import aidl.deviceid.remote.RemoteIdService;
import cn.zenbedex.android.device.service.BaseServiceLauncher;
import cn.zenbedex.android.device.service.ServiceConfig;

public final class ServiceLauncher extends BaseServiceLauncher {

    /**
     * Null until onServiceConnected runs; every getter checks it first.
     */
    private RemoteIdService service;

    public ServiceLauncher(Context context, ServiceConfig config) {
        super(context, config);
    }

    @Override
    public final String getTag() {
        return decode("4d0509", 13);
    }

    @Override
    public final boolean isAvailable() {
        // Returns false before connection or if the remote call throws.
        if (service != null) {
            try {
                return service.isRunning();
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(decode("630e00414e151942411c104d4d00151f0403424e0905081219435f1415061d0804", 20));
        intent.setClassName(decode("63151b5a5a101414535a070b", 15), decode("63131d5c5c161212555c010d504209081b001519547c210d37322829081b001519", 9));
        // Passes the calling app's package name as an extra so the service can see who bound.
        intent.putExtra(decode("637f71303f646833306d613c2d6260607f302d687f7a7c7f7b", 101), context.getPackageName());
        return intent;
    }

    @Override
    protected final void onServiceConnected(IBinder iBinder) {
        service = RemoteIdService.Proxy.asInterface(iBinder);
        helper.attach(this);
        // The proxy is stored and attached before the second start, so a failure here, which the
        // catch swallows, leaves the binding usable.
        try {
            Intent intent = new Intent(decode("632c22636c373b60633e326f6f22373d2621607d273533267a7d3637243f2a26", 54));
            intent.setClassName(decode("631f1150501a1e1e59500d01", 5), decode("63191756561c18185f560b075a480302110a1f135e762b073f322a2302110a1f13", 3));
            intent.putExtra(decode("63727c3d3269653e3d606c31206f6d6d723d20657277717276", 104), context.getPackageName());
            // From API 26 background apps cannot freely start services, so startForegroundService
            // is used there.
            if (Build.VERSION.SDK_INT < 26) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Nullable
    @Override
    public final String getToken() {
        if (service != null) {
            try {
                return service.fetchToken();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Nullable
    @Override
    public final String getSecret() {
        if (service != null) {
            try {
                return service.fetchSecret();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Nullable
    @Override
    public final String getDeviceId() {
        if (service != null) {
            try {
                // The device identifier comes from the proxy's getVersion call.
                return service.getVersion();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    // Hex-decodes the string, then XORs each byte after the first with the previous decoded byte and the key.
    private static String decode(String string, int key) {
        final String CHAR_SET = "0123456789abcdef";
        try {
            // Odd-length input drops its last character, and empty input throws on bytes[0], which
            // the catch turns into "".
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i << 1;
                int h = CHAR_SET.indexOf(chars[pos]) << 4;
                int l = CHAR_SET.indexOf(chars[pos + 1]);
                int n = h | l;
                bytes[i] = (byte) n;
            }
            // Example input "4142" with key 0x16 gives k = 0, first byte 0x41 unchanged, second
            // 0x41^0x42^0 = 0x03.
            byte k = (byte) (key ^ 0x16);
            bytes[0] = (byte) bytes[0];
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                // previous holds the decoded byte, so each output depends on the one before it.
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
