/*
 * Bundles these options into one Serializable value whose public fields are set directly.
 */
package com.module.weathernews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

/**
 * What a news list page is opened with: its channel, source, page and flags.
 */
public class QjNewsJumpParamsBean implements Serializable {
    public String channelID;
    public String channelName;
    public String currentPageId;
    public String source;
    public String infoType;
    public String currentNewsFlag;
    public boolean isWeatherHot;
    public boolean isFirstShowRemind;
    public boolean disableRefresh;
    /**
     * transient keeps the Lifecycle out of Java serialization, so a copy that went through
     * serialization comes back with it null.
     */
    public transient Lifecycle mLifecycle;
}
