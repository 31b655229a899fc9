/*
 * Obtains identifiers from a remote service reached through a binder. createIntent supplies an
 * Intent naming an explicit, encoded component. onBinderReady wraps the received binder as a
 * Provider proxy and only then registers this provider with ServiceRegistry. Each getter passes
 * the app's package name to the matching remote lookup and answers null until the proxy exists or
 * whenever the call throws. isSupported performs a live tertiary lookup, so it costs a remote call
 * and is false before binding.
 */
package cn.zenbedex.android.identity.provider.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identity.provider.BaseDatabase;
import cn.zenbedex.android.identity.provider.BaseService;
import remote.service.binder.Provider;

public final class ServiceIdProvider extends BaseService {
    /**
     * Null until onBinderReady runs.
     */
    private Provider service;

    /**
     * Kept from the constructor so the getters can send the package name.
     */
    private Context appContext;

    @Override
    public final String getSourceName() {
        return decode("622c00031c1105", 43);
    }

    @Override
    @Nullable
    public final String getPrimaryId() {
        if (this.service == null || this.appContext == null) {
            return null;
        }
        try {
            // The package name tells the remote side which caller is asking; any remote failure is
            // caught and becomes null.
            return this.service.lookupPrimary(this.appContext.getPackageName());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    @Nullable
    public final String getSecondaryId() {
        if (this.service == null || this.appContext == null) {
            return null;
        }
        try {
            return this.service.lookupSecondary(this.appContext.getPackageName());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    @Nullable
    public final String getTertiaryId() {
        if (this.service == null || this.appContext == null) {
            return null;
        }
        try {
            return this.service.lookupTertiary(this.appContext.getPackageName());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public final boolean isSupported() {
        // A null or empty tertiary identifier counts as unsupported.
        return !TextUtils.isEmpty(getTertiaryId());
    }

    public ServiceIdProvider(Context context, BaseDatabase strategyDatabase) {
        super(context, strategyDatabase);
        this.appContext = context;
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        // Both the package and the class name are decoded at runtime, and setComponent makes the
        // Intent explicit.
        intent.setComponent(new ComponentName(decode("425e50111f5e52514e4357181853414d58545e5f455457524d4f54", 121), decode("4276783937767a79666b7f30307b6965707c76776d7c7f7a65677c20105b6965707c56574d4c6d7e65707c", 81)));
        return intent;
    }

    @Override
    protected final void onBinderReady(IBinder iBinder) {
        this.service = Provider.Stub.asInterface(iBinder);
        // Registering after the assignment ensures the registry never receives this provider while
        // its getters would still return null.
        ServiceRegistry.register(this);
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given value.
    private static String decode(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                result[i] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])));
            }
            // For key 43, as used by getSourceName, keyByte becomes 0, so the chain there XORs
            // only with the previous byte.
            byte keyByte = (byte) (key ^ 43); // 0x2b
            // The first-byte mask and key offset differ from the decode in ReflectiveProvider, so
            // encoded strings cannot be moved between the two files.
            result[0] = (byte) (result[0] ^ 33); // 0x21
            byte prev = result[0];
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (prev ^ result[i] ^ keyByte);
                prev = result[i];
            }
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
