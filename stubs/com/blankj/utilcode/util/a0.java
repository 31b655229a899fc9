// Replacement of blankj utilcode's obfuscated StringUtils `a0`: f = isEmpty.
package com.blankj.utilcode.util;

public final class a0 {

    private a0() {
    }

    public static boolean f(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
