/*
 * Maps android.os.Build.BRAND to a display brand name and keeps the first result in a static
 * field, so later calls return the stored value without mapping again.
 */
package com.zenvora.nmhj.utils;

import android.text.TextUtils;

public class DeviceBrand {
    /**
     * Public and not final: clearing it to null or empty makes the next getBrand call map the
     * brand again.
     */
    public static String brand;

    public static String getBrand() {
        String mBrand = android.os.Build.BRAND;
        // Runs before the cache check, so it logs on every call.
        com.blankj.utilcode.util.q.k("getDeviceBrand:"+mBrand);

        if (TextUtils.isEmpty(brand)){
            if (!TextUtils.isEmpty(mBrand)){
                // Chinese names are matched exactly and Latin names ignoring case, in this order;
                // e.g. "HONOR" gives "荣耀", and "realme" is reported as "oppo".
                if (TextUtils.equals(mBrand,"华为")){
                    brand = "华为";
                } else if (mBrand.equalsIgnoreCase("HUAWEI")) {
                    brand = "华为";
                } else if (mBrand.equalsIgnoreCase("honor")) {
                    brand = "荣耀";
                } else if (mBrand.equalsIgnoreCase("oppo")) {
                    brand = "oppo";
                } else if (mBrand.equalsIgnoreCase("vivo")) {
                    brand = "vivo";
                } else if (mBrand.equalsIgnoreCase("realme")) {
                    brand = "oppo";
                } else if (mBrand.equalsIgnoreCase("OnePlus")) {
                    brand = "OnePlus";
                } else if (TextUtils.equals(mBrand,"小米")) {
                    brand = "小米";
                }else if (mBrand.equalsIgnoreCase("Xiaomi")) {
                    brand = "小米";
                }else if (mBrand.equalsIgnoreCase("Redmi")) {
                    brand = "红米";
                } else if (TextUtils.equals(mBrand,"金立")){
                    brand = "金立";
                } else if (mBrand.equalsIgnoreCase("GIONEE")) {
                    brand = "金立";
                } else if (TextUtils.equals(mBrand,"魅族")){
                    brand = "魅族";
                }else if (mBrand.equalsIgnoreCase("Meizu")) {
                    brand = "魅族";
                }else {
                    // Any brand not listed above, like an empty or null BRAND below, falls back to
                    // "手机".
                    brand = "手机";
                }
            }else {
                brand = "手机";
            }

        }
        return brand;
    }
}
