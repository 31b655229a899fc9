// Replacement of blankj utilcode's obfuscated GsonUtils alias `l`: j = toJson, e = fromJson(json, Type).
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class l {

    private l() {
    }

    public static String j(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T e(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
