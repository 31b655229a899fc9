package com.elvetor.ad.confusion;

/**
 * Short-named entry that a shell screen calls while the ad SDK may still be starting:
 * i.u().i0(cb) tells cb once AdGlobals reports the start.
 */
public class i {
    private static final i INSTANCE = new i();

    public static i u() {
        return INSTANCE;
    }

    public void i0(final AdGlobals.AdCallback callback) {
        if (callback == null) {
            return;
        }
        AdGlobals.getInstance().addInitCallback(new AdGlobals.InitCallback() {
            @Override
            public void success() {
                callback.success();
            }

            @Override
            public void fail(int code, String errorMsg) {
                callback.fail(code, errorMsg);
            }
        });
    }
}
