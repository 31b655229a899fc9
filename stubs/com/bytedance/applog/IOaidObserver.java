// Stand-in for ByteDance AppLog (com.bytedance.applog): told the device OAID once it is known.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        /** The OAID, or null when the device has none. */
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
