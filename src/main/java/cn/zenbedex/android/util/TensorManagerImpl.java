package cn.zenbedex.android.util;

/** Looks up a configured name (a system property) for the device-id services. */
public final class TensorManagerImpl {
    private TensorManagerImpl() {
    }

    /** The value set under key, or null when none is. */
    public static String lookup(String key) {
        return ServiceHelper.lookup(key);
    }
}
