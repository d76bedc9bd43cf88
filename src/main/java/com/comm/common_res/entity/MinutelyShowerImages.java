/*
 * Serializable holder for a list of map frames, each with its own box corners, image url and time
 * text. The list starts empty rather than null, but setImages can replace it with any list, null
 * included. The fields are public, and the getters and setters read and write them directly with
 * no checks.
 */
package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Frames of a weather map animation (minutely rain, or temperature / humidity / wind maps): each frame is an
 * image laid over the box lat1/lng1 .. lat2/lng2, with the time it shows.
 */
public class MinutelyShowerImages implements Serializable {
    public List<ImagesBean> images = new ArrayList<>();

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Each frame carries its own corners, so frames of one animation may cover different boxes.
     */
    public static class ImagesBean implements Serializable {
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;
        public String url;
        /** The time shown for the frame. */
        public String date;

        public double getLat1() { return lat1; }
        public void setLat1(double lat1) { this.lat1 = lat1; }
        public double getLng1() { return lng1; }
        public void setLng1(double lng1) { this.lng1 = lng1; }
        public double getLat2() { return lat2; }
        public void setLat2(double lat2) { this.lat2 = lat2; }
        public double getLng2() { return lng2; }
        public void setLng2(double lng2) { this.lng2 = lng2; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
    }
}
