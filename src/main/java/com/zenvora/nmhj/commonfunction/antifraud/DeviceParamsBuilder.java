/*
 * Builds the query string that anti-fraud requests send and passes it to native code for
 * encryption. buildDeviceInfoWithApiVersion starts from buildTimestampParam, then appends the app
 * version, device model, identifiers, environment flags and optional fields. It returns an empty
 * builder until the account has agreed. encryptParams turns a builder into the encrypted string.
 * getAppVersionInt caches a trimmed version code, and getTimestampSeconds formats server time.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.d;
import com.blankj.utilcode.util.q;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.auth.ApiSigner;
import com.elvetor.yyplat.util.DeviceInfo2;
import com.zenvora.nmhj.account.AccountStatus;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.AppHelper;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.utils.FeatureFlags;
import com.zenvora.nmhj.utils.ReportUtils;
import com.zenvora.nmhj.utils.SystemPropertyUtils;

/**
 * 构建并加密 URL 查询参数的工具类。
 */
public class DeviceParamsBuilder {

    /**
     * A value of 0 means the version has not been computed yet; a version code of 0 is never
     * cached, so it is read again on each call.
     */
    private static int cachedAppVersionInt = 0;

    /**
     * 获取版本号（带缓存）
     */
    public static int getAppVersionInt() {
        if (cachedAppVersionInt > 0) {
            return cachedAppVersionInt;
        }
        int versionCode = d.e();
        cachedAppVersionInt = versionCode;

        // Codes above 100000000 lose their last two digits: 123456789 becomes 1234567.
        if (cachedAppVersionInt > 100000000) {
            cachedAppVersionInt = cachedAppVersionInt / 100;
        }
        return cachedAppVersionInt;
    }

    /**
     * 对内版本号: the full version code, without the trim of getAppVersionInt.
     */
    public static int getInternalVersion() {
        return d.e();
    }

    /**
     * 计算距今天数
     */
    public static long getDaysSince(long timestamp) {
        // 0 is treated as unknown and gives 0 days, not days since the epoch.
        if (timestamp == 0L) return 0L;
        // Counts whole days by integer division, and the absolute value counts future timestamps
        // too: 36 hours gives 1.
        return Math.abs(System.currentTimeMillis() - timestamp) / (24L * 60 * 60 * 1000);
    }

    /**
     * 构建带时间戳的请求参数（基础参数）
     */
    public static StringBuilder buildTimestampParam() {
        StringBuilder params = new StringBuilder();
        params.append("timestamp=").append(getTimestampSeconds());
        return params;
    }

    /**
     * 构建请求参数（包含设备信息），apiVersion 为 1
     *
     * @param context Android上下文
     * @return 拼接好的URL参数
     */
    public static StringBuilder buildDeviceInfo(Context context) {
        return buildDeviceInfoWithApiVersion(context, 1);
    }

    /**
     * 构建请求参数（包含设备信息）
     * 未允许获取设备信息时返回空的参数
     *
     * @param context    Android上下文
     * @param apiVersion API版本号，大于 0 时附加到参数中
     * @return 拼接好的URL参数
     */
    public static StringBuilder buildDeviceInfoWithApiVersion(Context context, int apiVersion) {
        // Without agreement no identifiers are read, and the caller gets an empty builder that
        // lacks even the timestamp.
        if (!AccountStatus.INSTANCE.isAgreed()) {
            q.k("BasePresenter", "not allowGetDeviceInfo");
            return new StringBuilder();
        }
        String android_id = "";
        String imei = "";
        // The Android ID is read only when is_user_agree is set and is sent empty otherwise;
        // accessPermission below reports the same flag as 2 or 1.
        android_id = MmkvUtil.instance.getBoolean("is_user_agree") ? XSystemUtil.getAndroidId(context) : "";
        // The IMEI is cached in MMKV after the first read so later calls skip the system lookup;
        // an empty result is stored, so the system is asked again next time.
        if (!MmkvUtil.instance.getString("imei", "").equals("")) {
            imei = MmkvUtil.instance.getString("imei", "");
        } else {
            imei = XSystemUtil.getIMEI(context);
            MmkvUtil.instance.putString("imei", imei);
        }


        StringBuilder stringBuilder = buildTimestampParam();
        stringBuilder.append("&deviceToken=").append("");
        // Runs before getInstallTime is used for userActiveDays, so the install time is loaded
        // first.
        ReportUtils.loadInstallTime();
        stringBuilder.append("&appVersion=").append(d.g());
        stringBuilder.append("&appVersionInt=").append(getAppVersionInt());
        stringBuilder.append("&androidVersion=").append("" + android.os.Build.VERSION.SDK_INT);
        stringBuilder.append("&phoneModel=").append(android.os.Build.MODEL);
        stringBuilder.append("&phoneBrand=").append(android.os.Build.BRAND);
        stringBuilder.append("&tdAppName=").append("YOUR_TD_APP_NAME");
        stringBuilder.append("&channel=" + FeatureFlags.getChannelType());
        stringBuilder.append("&productType=").append(FeatureFlags.getVersionCode());
        stringBuilder.append("&flymeVersion=").append(SystemPropertyUtils.getSystemProperty("ro.build.display.id", "unknown"));
        stringBuilder.append("&oaid=").append("" + YoYoApplication.instance.getOAID());
        stringBuilder.append("&imei=").append(imei);
        stringBuilder.append("&userActiveDays=").append(Math.abs(getDaysSince(ReportUtils.getInstallTime())));
        stringBuilder.append("&accessPermission=").append(MmkvUtil.instance.getBoolean("is_user_agree") ? "2" : "1");
        stringBuilder.append("&hasSimCard=").append(DeviceInfo2.hasSimCard(context) ? "1" : "0");
        stringBuilder.append("&isAdbEnable=").append(DeviceInfo2.isAdbEnabled(context) ? "1" : "0");
        stringBuilder.append("&isInstallAlipay=").append(AppHelper.INSTANCE.isAlipayInstalled() ? "1" : "0");
        stringBuilder.append("&isInstallTaoBao=").append(AppHelper.INSTANCE.isTaobaoInstalled() ? "1" : "0");
        stringBuilder.append("&androidId=").append(android_id);

        // openCommand is appended only when the whitelist property is on; otherwise the key is
        // absent rather than 0.
        if (SystemPropertyUtils.isWhiteListEnabled()) {
            stringBuilder.append("&openCommand=1");
        }

        // 注入配置中的归因来源
        if (ConfigUtils.getInstance().getAttributeSource() > 0)
            stringBuilder.append("&attributeSource=" + ConfigUtils.getInstance().getAttributeSource());

        // 添加接口版本号
        if (apiVersion > 0) {
            // A value of 0 or below leaves apiVersion out; buildDeviceInfo always passes 1.
            stringBuilder.append("&apiVersion=").append(apiVersion);
        }

        // 添加客户端id
        String clientId = ApiSigner.getClientId();
        if (!TextUtils.isEmpty(clientId)) {
            // The client id is sent under the cityId key, and only when it is non-empty.
            stringBuilder.append("&cityId=").append(clientId);
        }

        String td_id = MmkvUtil.instance.getString("tong_dun_device_id", "");
        // blackBox is always present, and empty when no device id is stored.
        stringBuilder.append("&blackBox=").append(td_id);

        return stringBuilder;
    }


    /**
     * 通过 NativeLib 加密参数
     */
    public static String encryptParams(StringBuilder params, int cryptVersion) {
        // Uses the application context, so callers need not supply one.
        return NativeLib.e(YoYoApplication.instance.getApplicationContext(), params.toString(),cryptVersion);
    }

    /**
     * 获取服务器时间戳（秒）
     */
    public static String getTimestampSeconds() {
        long serverTimeMillis = ConfigUtils.getServerTimeMillis();
        // Server seconds are zero-padded to at least ten digits: 12345678 ms gives 0000012345.
        return String.format("%010d", serverTimeMillis / 1000);
    }
}
