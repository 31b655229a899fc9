// Stand-in for Tencent VasDolly (com.tencent.vasdolly.helper.ChannelReaderUtil), which reads the
// channel written into the APK signing block. This build writes no channel, so there is none: null.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
