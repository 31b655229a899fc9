// Stand-in for ByteDance AppLog (com.bytedance.applog, the ocean-engine event SDK): start options.
package com.bytedance.applog;

public final class InitConfig {
    private final String appId;
    private final String channel;
    /**
     * The URI, MAC and play settings are stored but never read, so they change nothing here.
     */
    private int uriConfig;
    private boolean autoStart;
    private boolean macEnable = true;
    private boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setMacEnable(boolean macEnable) {
        this.macEnable = macEnable;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isAutoStart() {
        return autoStart;
    }
}
