// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.JLibrary), whose InitEntry loads the native
// part; there is none here.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
