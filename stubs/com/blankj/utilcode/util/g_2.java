// Replacement of blankj utilcode's obfuscated CollectionUtils alias `g_2`: b = isNotEmpty.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class g_2 {

    private g_2() {
    }

    public static boolean b(Collection<?> coll) {
        return CollectionUtils.isNotEmpty(coll);
    }
}
