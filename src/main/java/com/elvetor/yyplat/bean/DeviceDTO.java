/*
 * A snapshot of the device and app environment, built from a Context using DeviceInfo2, IdUtil,
 * DimenUtil and ApiSigner. It is Parcelable so it can travel inside ARequestBean or be handed to
 * DataReporter. The constructor reads every value once at creation, and platform, deviceType and
 * orientation are fixed at 2, 1 and 1. writeToParcel and the Parcel constructor must keep the same
 * field order. Boxed numbers use writeValue and readValue so that nulls survive.
 */
package com.elvetor.yyplat.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.elvetor.yyplat.auth.ApiSigner;
import com.elvetor.yyplat.util.DeviceInfo2;
import com.elvetor.yyplat.util.DimenUtil;
import com.elvetor.yyplat.util.IdUtil;

public class DeviceDTO implements Parcelable {

    private String appId;
    private String deviceId;
    private Integer platform; //2
    private Integer networkType;
    private String androidId;
    private Integer sdkVersion;
    private String macAddress;
    private String brand;
    private String osVersionCode;
    private String manufacturer;
    private String userAgent;
    private String imsi;
    private Integer screenWidth;
    private Integer screenHeight;
    private Double density;
    private Integer deviceType;
    private String locale;
    private Integer orientation;//1
    private String language;
    private String timezone;

    public DeviceDTO(Context context) {

        DisplayMetrics metrics = DimenUtil.getDisplayMetrics(context);
        // deviceId is set only when DeviceInfo2 returns a non-empty value that has no hyphen and
        // is not "unknown" in any letter case. Otherwise it stays null and is parcelled as null.
        // For example, "UNKNOWN" or "abc-123" both leave it null.
        if (!TextUtils.isEmpty(DeviceInfo2.getDeviceId(context))
                && !DeviceInfo2.getDeviceId(context).contains("-")
                && !DeviceInfo2.getDeviceId(context).equalsIgnoreCase("unknown")
                && !DeviceInfo2.getDeviceId(context).equals("")
        ) {
            deviceId = DeviceInfo2.getDeviceId(context);
        }
        // This copies ApiSigner's static appId at construction time, so reassigning that field
        // later does not reach an existing DeviceDTO.
        appId = ApiSigner.appId;
        platform = 2;
        networkType = IdUtil.getNetworkType(context);
        androidId = DeviceInfo2.getAndroidId(context);
        sdkVersion = DeviceInfo2.getSdkVersion(context);
        macAddress = IdUtil.getMacAddress();
        brand = DeviceInfo2.getBrand();
        osVersionCode = String.valueOf(DeviceInfo2.getOsVersionCode());
        manufacturer = DeviceInfo2.getManufacturer();
        userAgent = DeviceInfo2.getUserAgent(context);
        // imsi uses the same filter as deviceId without the hyphen test: an empty value or
        // "unknown" in any case leaves it null.
        if (!TextUtils.isEmpty(DeviceInfo2.getImsi(context))
                && !DeviceInfo2.getImsi(context).equalsIgnoreCase("unknown")) {
            imsi = DeviceInfo2.getImsi(context);
        }
        // Pixel sizes come from the DisplayMetrics read once at construction, so a later rotation
        // or resize is not reflected.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The float density is widened to double to fit the Double field; readValue later returns
        // it as a Double.
        density = (double) metrics.density;
        deviceType = 1;
        locale = DeviceInfo2.getLocale();
        orientation = 1;
        language = DeviceInfo2.getLanguage();
        timezone = DeviceInfo2.getTimezone();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the Parcel constructor read for read. Strings use writeString
        // and boxed numbers use writeValue, so each pair of calls must stay matched.
        dest.writeString(this.appId);
        dest.writeString(this.deviceId);
        dest.writeValue(this.platform);
        dest.writeValue(this.networkType);
        dest.writeString(this.androidId);
        dest.writeValue(this.sdkVersion);
        dest.writeString(this.macAddress);
        dest.writeString(this.brand);
        dest.writeString(this.osVersionCode);
        dest.writeString(this.manufacturer);
        dest.writeString(this.userAgent);
        dest.writeString(this.imsi);
        dest.writeValue(this.screenWidth);
        dest.writeValue(this.screenHeight);
        dest.writeValue(this.density);
        dest.writeValue(this.deviceType);
        dest.writeString(this.locale);
        dest.writeValue(this.orientation);
        dest.writeString(this.language);
        dest.writeString(this.timezone);
    }

    protected DeviceDTO(Parcel in) {
        this.appId = in.readString();
        this.deviceId = in.readString();
        this.platform = (Integer) in.readValue(Integer.class.getClassLoader());
        this.networkType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.androidId = in.readString();
        this.sdkVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.macAddress = in.readString();
        this.brand = in.readString();
        this.osVersionCode = in.readString();
        this.manufacturer = in.readString();
        this.userAgent = in.readString();
        this.imsi = in.readString();
        this.screenWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.screenHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        // Double's class loader is passed to match the writeValue of the density Double.
        this.density = (Double) in.readValue(Double.class.getClassLoader());
        this.deviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.locale = in.readString();
        this.orientation = (Integer) in.readValue(Integer.class.getClassLoader());
        this.language = in.readString();
        this.timezone = in.readString();
    }

    public static final Creator<DeviceDTO> CREATOR = new Creator<DeviceDTO>() {
        @Override
        public DeviceDTO createFromParcel(Parcel source) {
            return new DeviceDTO(source);
        }

        @Override
        public DeviceDTO[] newArray(int size) {
            return new DeviceDTO[size];
        }
    };
}
