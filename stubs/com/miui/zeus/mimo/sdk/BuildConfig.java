// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): the SDK's build constants.
package com.miui.zeus.mimo.sdk;

public final class BuildConfig {
    /** Version of this stand-in (not a real Mimo release). */
    public static final String VERSION_NAME = "standin";
}
