/*
 * Serializable holder of a place's two-hour minute rain: description, location pair, per-minute
 * precipitation series, radar frames and a server time. isFirst is transient, so Java
 * serialization skips it, and so does Gson under its defaults; it holds only what the app sets
 * after receiving the data. Only description and isFirst have setters; the other fields are filled
 * directly.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;
import java.util.List;

/**
 * Minutely rain (next two hours) of a place: its description, where it was computed, the precipitation series
 * and the radar images of the rain map.
 */
public class WaterEntity implements Serializable {
    /** Text such as "rain stops in 20 minutes". */
    public String description;
    /** Latitude and longitude the series was computed for. */
    public double[] location;
    /** Precipitation intensity per minute. */
    public List<Double> precipitation2h;
    /** Rain map frames. */
    public List<Image> images;
    public long serverTime;
    /** Set by the app: the first answer after the page opened. */
    public transient boolean isFirst;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double[] getLocation() {
        return location;
    }

    public List<Double> getPrecipitation2h() {
        return precipitation2h;
    }

    public List<Image> getImages() {
        return images;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /** One rain map frame. */
    public static class Image implements Serializable {
        public String url;
        public long date;
    }
}
