/*
 * Carries one app update notice from download address through change log, with plain accessors
 * throughout. The only logic is isForce, which turns the int force flag into a boolean.
 */
package com.zenvora.nmhj.data.model.bean;

public class UpdateBean {

    private String downloadUrl; //下载地址
    /**
     * 0 means forced and any other value means optional, which matches isForce. Because an int
     * defaults to 0, a bean whose isForce is never set counts as forced.
     */
    private int isForce; //是否强制安装更新，0是，1否
    private String hotUpdateVersion;//热更新版本
    private int popFrequency;//提示频率
    private String packageName;//包名
    private int upgradeScene;//提示场景
    /**
     * A long, so version codes wider than an int still fit.
     */
    private long versionCode;//应用版本号
    private String versionName;//应用版本名称

    private String updateLog;//版本更新日志


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHotUpdateVersion() {
        return hotUpdateVersion;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPopFrequency() {
        return popFrequency;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public int getUpgradeScene() {
        return upgradeScene;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Compares with 0, not 1: isForce 0 returns true, isForce 1 returns false, and any other value
     * such as 2 also returns false.
     */
    public boolean isForce() {
        return getIsForce() == 0;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHotUpdateVersion(String hotUpdateVersion) {
        this.hotUpdateVersion = hotUpdateVersion;
    }

    /**
     * Takes the raw int, so a caller must pass 0 for a forced update and 1 for an optional one.
     */
    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPopFrequency(int popFrequency) {
        this.popFrequency = popFrequency;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUpgradeScene(int upgradeScene) {
        this.upgradeScene = upgradeScene;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
