package com.elvetor.ad.utils;

public class StringUtil {
    /** True for null, blank and the text "null". */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
