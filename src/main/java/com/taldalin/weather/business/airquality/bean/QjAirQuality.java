/*
 * Carries one air-quality reading, a proposal text, six double values (no2, pm25, o3, so2, pm10,
 * co), an AQI and a description, and flattens it to a Parcel. writeToParcel and the Parcel
 * constructor must list fields in the same order, because a Parcel is read back by position;
 * CREATOR rebuilds instances from that stream.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldalin.weather.entitys.QjUsaChnBean;

/**
 * 空气质量的指标
 */
public class QjAirQuality implements Parcelable {

    public String proposal; // 建议
    /**
     * These six values default to 0.0 and get other values only when read from a Parcel.
     */
    private double no2;
    private double pm25;
    private double o3;
    private double so2;
    private double pm10;
    private double co;

    public QjUsaChnBean aqi;
    private QjDescription description;

    /**
     * Leaves every field at null or 0.0 for the setters to fill.
     */
    public QjAirQuality() {
    }

    public QjUsaChnBean getAqi() {
        return aqi;
    }

    public QjDescription getDescription() {
        return description;
    }

    public String getProposal() {
        return proposal;
    }


    public void setAqi(QjUsaChnBean aqi) {
        this.aqi = aqi;
    }

    public void setDescription(QjDescription description) {
        this.description = description;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.proposal);
        dest.writeDouble(this.no2);
        dest.writeDouble(this.pm25);
        dest.writeDouble(this.o3);
        dest.writeDouble(this.so2);
        dest.writeDouble(this.pm10);
        dest.writeDouble(this.co);
        // writeParcelable records the class name, so a null aqi or description round-trips as
        // null.
        dest.writeParcelable(this.aqi, flags);
        dest.writeParcelable(this.description, flags);
    }

    public QjAirQuality(Parcel in) {
        this.proposal = in.readString();
        this.no2 = in.readDouble();
        this.pm25 = in.readDouble();
        this.o3 = in.readDouble();
        this.so2 = in.readDouble();
        this.pm10 = in.readDouble();
        this.co = in.readDouble();
        // Each nested object is read with its own class's loader so the Parcel can find its
        // CREATOR.
        this.aqi = in.readParcelable(QjUsaChnBean.class.getClassLoader());
        this.description = in.readParcelable(QjDescription.class.getClassLoader());
    }

    public static final Creator<QjAirQuality> CREATOR = new Creator<QjAirQuality>() {
        @Override
        public QjAirQuality createFromParcel(Parcel source) {
            return new QjAirQuality(source);
        }

        @Override
        public QjAirQuality[] newArray(int size) {
            return new QjAirQuality[size];
        }
    };
}
