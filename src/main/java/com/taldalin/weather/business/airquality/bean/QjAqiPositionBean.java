/*
 * Describes one AQI position entry, a numeric AQI plus position, station, quality, distance and
 * longitude/latitude strings, and converts it to and from a Parcel. QjAqiPositionAdapter reads
 * station, distance and AQI from it to fill a row.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjAqiPositionBean implements Parcelable {

    /**
     * AQI as a double; the adapter shows it truncated to int and passes the whole value to the
     * grade view.
     */
    private double aqi;
    private String position;
    private String station;
    private String quality;
    /**
     * Distance is kept as display text, not a number, and the adapter shows it unchanged.
     */
    private String distance;
    /**
     * Coordinates are kept as strings; nothing here parses them.
     */
    private String lon;
    private String lat;

    /**
     * Reads in the order writeToParcel writes: aqi as a double, then position, station, quality,
     * distance, lon, lat; both must change together.
     */
    public QjAqiPositionBean(Parcel in) {
        aqi = in.readDouble();
        position = in.readString();
        station = in.readString();
        quality = in.readString();
        distance = in.readString();
        lon = in.readString();
        lat = in.readString();
    }


    public static final Creator<QjAqiPositionBean> CREATOR = new Creator<QjAqiPositionBean>() {
        @Override
        public QjAqiPositionBean createFromParcel(Parcel in) {
            return new QjAqiPositionBean(in);
        }

        @Override
        public QjAqiPositionBean[] newArray(int size) {
            return new QjAqiPositionBean[size];
        }
    };

    public double getAqi() {
        return aqi;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getPosition() {
        return position;
    }

    public String getQuality() {
        return quality;
    }

    public String getStation() {
        return station;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setStation(String station) {
        this.station = station;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(aqi);
        parcel.writeString(position);
        parcel.writeString(station);
        parcel.writeString(quality);
        parcel.writeString(distance);
        parcel.writeString(lon);
        parcel.writeString(lat);
    }
}
