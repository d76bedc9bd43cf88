/*
 * Serializable holder of one box shared by three frame lists: wind, 2 m temperature and 2 m
 * relative humidity. The list getters never return null. A null field yields a fresh empty list
 * that is not stored back, so adding to that list leaves the bean unchanged.
 */
package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The weather graphic maps: one box (lat1/lng1 .. lat2/lng2) and per kind (wind, 2 m temperature, 2 m relative
 * humidity) the list of frames, each an image url and the time it shows.
 */
public class TsGraphicBean implements Serializable {
    public double lat1;
    public double lng1;
    public double lat2;
    public double lng2;
    public List<Frame> windList = new ArrayList<>();
    public List<Frame> t2mList = new ArrayList<>();
    public List<Frame> rh2mList = new ArrayList<>();

    public double getLat1() { return lat1; }
    public double getLng1() { return lng1; }
    public double getLat2() { return lat2; }
    public double getLng2() { return lng2; }

    public List<Frame> getWindList() { return windList == null ? new ArrayList<Frame>() : windList; }
    public List<Frame> getT2mList() { return t2mList == null ? new ArrayList<Frame>() : t2mList; }
    public List<Frame> getRh2mList() { return rh2mList == null ? new ArrayList<Frame>() : rh2mList; }

    /**
     * Frames have getters only; they are filled through their public fields.
     */
    public static class Frame implements Serializable {
        public long time;
        public String url;

        public long getTime() { return time; }
        public String getUrl() { return url; }
    }
}
