/*
 * Holds process-wide consent switches as static volatile fields with plain setters and getters and
 * no locking. Each field is set and read on its own, so a change becomes visible to readers on
 * other threads at their next read, but two flags set one after the other are not updated as one
 * step. Nothing here resets the values; they last until set again or the process ends.
 */
package com.elvetor.ad.main;

/**
 * What the ad networks may read from the device, set by the app after the user's consent. The
 * ad core reads it before taking device identifiers (XSystemUtil).
 */
public class PermissionSettings {
    /**
     * Every boolean flag starts false, so each use stays off until the app turns it on.
     */
    private static volatile boolean canUseStorage;
    private static volatile boolean canUseLocation;
    private static volatile boolean canUseAndroidId;
    private static volatile boolean canUsePermissionRecordAudio;
    private static volatile boolean canUsePhoneState;
    private static volatile boolean canUseAppList;
    private static volatile boolean canUsePackageBroadcast;
    private static volatile boolean canUseWifiState;
    /**
     * Starts at 0 until setAttributionType is called.
     */
    private static volatile int attributionType;
    private static volatile boolean audiMode;
    private static volatile String oaid = "";

    public static void setCanUseStorage(boolean b) {
        canUseStorage = b;
    }

    public static boolean isCanUseStorage() {
        return canUseStorage;
    }

    public static void setCanUseLocation(boolean b) {
        canUseLocation = b;
    }

    public static boolean isCanUseLocation() {
        return canUseLocation;
    }

    public static void setCanUseAndroidId(boolean b) {
        canUseAndroidId = b;
    }

    public static boolean isCanUseAndroidId() {
        return canUseAndroidId;
    }

    public static void setCanUsePermissionRecordAudio(boolean b) {
        canUsePermissionRecordAudio = b;
    }

    public static void setCanUsePhoneState(boolean b) {
        canUsePhoneState = b;
    }

    public static boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public static void setCanUseAppList(boolean b) {
        canUseAppList = b;
    }

    public static void setCanUsePackageBroadcast(boolean b) {
        canUsePackageBroadcast = b;
    }

    public static void setCanUseWifiState(boolean b) {
        canUseWifiState = b;
    }

    public static void setAttributionType(int type) {
        attributionType = type;
    }

    public static int getAttributionType() {
        return attributionType;
    }

    /** Audit (review) mode: the ad core serves no ads while it is on. */
    public static void setAudiMode(boolean b) {
        audiMode = b;
    }

    public static boolean isAudiMode() {
        return audiMode;
    }

    public static void setOaid(String id) {
        // A null id is stored as the empty string, and the field starts that way too, so getOaid
        // never returns null.
        oaid = id == null ? "" : id;
    }

    public static String getOaid() {
        return oaid;
    }
}
