/*
 * Mutable, serializable holder for one ad impression's revenue and placement details, filled
 * through setters and read back through matching getters, with no logic between them. Two fields
 * start with non-null defaults, so a freshly built instance already carries a display mode and a
 * package channel even if nothing sets them.
 */
package com.zenvora.nmhj.data.model.bean;

import java.io.Serializable;

public class EcpmBean implements Serializable {
    /**
     * Kept as a String rather than a number, so callers must parse it themselves before any
     * arithmetic; it is null until setEcpm is called.
     */
    private String ecpm;//分
    /**
     * This is the only int field with a non-zero default. The other int fields start at 0, so a 0
     * there cannot be told apart from a value that was never set.
     */
    private int displayMode = 2;//广告渲染方式
    private int adId;//广告ID
    private int adType;//广告位类型
    private int adSource;//广告来源
    private int adPlacement;//广告位置
    private String requestId;//广告虚拟id
    private int biddingType;//广告竞价类型
    /**
     * Non-null from construction, but setPkgChannel stores whatever it is given, null included,
     * because no setter here checks its argument.
     */
    private String pkgChannel = "xiaomi";//打包渠道默认填xiaomi
    private String platformAdId;//广告平台对应广告ID

    public int getAdId() {
        return adId;
    }

    public int getAdPlacement() {
        return adPlacement;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getAdType() {
        return adType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPkgChannel() {
        return pkgChannel;
    }

    public String getPlatformAdId() {
        return platformAdId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdPlacement(int adPlacement) {
        this.adPlacement = adPlacement;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setPkgChannel(String pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public void setPlatformAdId(String platformAdId) {
        this.platformAdId = platformAdId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
