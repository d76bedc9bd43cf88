/*
 * Gson fills the three public fields from the keys in their SerializedName, and the getters only
 * return those fields, so a key missing from the JSON yields null.
 */
package com.module.weathernews.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news channel as the channel request answers it.
 */
public class QjNewsTabChannelBean implements Serializable {
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("source")
    public String source;

    public String getChannelName() {
        return channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSource() {
        return source;
    }
}
