/** Stand-in for AppLog's init settings. */
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean abEnable;
    private boolean logEnable;
    private boolean autoTrackEnabled;
    private boolean h5CollectEnable;
    private boolean autoStart;
    private boolean deferredALink;
    private ILogger logger;
    private Picker picker;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }
    public String getChannel() { return channel; }
    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public int getUriConfig() { return uriConfig; }
    public void setAbEnable(boolean abEnable) { this.abEnable = abEnable; }
    public boolean isAbEnable() { return abEnable; }
    public void setLogEnable(boolean logEnable) { this.logEnable = logEnable; }
    public boolean isLogEnable() { return logEnable; }
    public void setAutoTrackEnabled(boolean autoTrackEnabled) { this.autoTrackEnabled = autoTrackEnabled; }
    public boolean isAutoTrackEnabled() { return autoTrackEnabled; }
    public void setH5CollectEnable(boolean h5CollectEnable) { this.h5CollectEnable = h5CollectEnable; }
    public boolean isH5CollectEnable() { return h5CollectEnable; }
    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
    public boolean isAutoStart() { return autoStart; }
    public InitConfig enableDeferredALink() { this.deferredALink = true; return this; }
    public boolean isDeferredALinkEnabled() { return deferredALink; }
    public void setLogger(ILogger logger) { this.logger = logger; }
    public ILogger getLogger() { return logger; }
    public void setPicker(Picker picker) { this.picker = picker; }
    public Picker getPicker() { return picker; }
}
