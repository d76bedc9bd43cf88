/*
 * Gson fills the four fields. Only timestamp has a setter, so the publish time can be overwritten
 * after parsing, while the getters return the other three as parsed.
 */
package com.service.video.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The video guide banner of the home page: its picture, text, link and the time it was published (to show it once).
 */
public class QjBannerBean {
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("timestamp")
    public long timestamp;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
