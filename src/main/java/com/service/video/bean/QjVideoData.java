/*
 * The top level of the video answer that Gson parses. Each of the three parts is null when the
 * answer leaves it out, and the getters return the fields with no fallback.
 */
package com.service.video.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the video request: the weather video column, the agriculture column and the home banner.
 */
public class QjVideoData {
    @SerializedName("weatherVideo")
    public QjVideoWeatherBean weatherVideo;
    @SerializedName("agriculture")
    public QjVideoAgBean agriculture;
    @SerializedName("banner")
    public QjBannerBean banner;

    public QjVideoWeatherBean getWeatherVideo() {
        return weatherVideo;
    }

    public QjVideoAgBean getAgriculture() {
        return agriculture;
    }

    public QjBannerBean getBanner() {
        return banner;
    }
}
