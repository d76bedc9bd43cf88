/*
 * Holds one real-time air quality reading: the AQI value with its description and detail text,
 * concentrations of six pollutants, and a release-time label. The presenter stamps releaseTime
 * after a network fetch, stores the bean as JSON and later parses it back from the cache, while
 * Parcel transfer uses the constructor and writeToParcel in mirrored order.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class QjRealAqiBean implements Parcelable, Serializable {

    private static final long serialVersionUID = -2423435328270612507L;
    private double airAqi;      //AQI空气质量指数
    private String airAqiDesc;  //AQI指数对应描述
    private String airAqiDetail; //AQI指数说明介绍
    private double airCo;         //一氧化碳
    private double airNo2;        //二氧化氮
    private double airO3;         //臭氧
    private double airPm10;        //PM10
    private double airPm25;        //PM2.5
    private double airSo2;         //二氧化硫
    private String releaseTime; //发布时间(本地生成，不写入Parcel)

    public double getAirAqi() {
        return airAqi;
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirO3() {
        return airO3;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public void setAirAqiDesc(String airAqiDesc) {
        this.airAqiDesc = airAqiDesc;
    }

    public void setAirAqiDetail(String airAqiDetail) {
        this.airAqiDetail = airAqiDetail;
    }

    public void setAirCo(double airCo) {
        this.airCo = airCo;
    }

    public void setAirNo2(double airNo2) {
        this.airNo2 = airNo2;
    }

    public void setAirO3(double airO3) {
        this.airO3 = airO3;
    }

    public void setAirPm10(double airPm10) {
        this.airPm10 = airPm10;
    }

    public void setAirPm25(double airPm25) {
        this.airPm25 = airPm25;
    }

    public void setAirSo2(double airSo2) {
        this.airSo2 = airSo2;
    }

    /**
     * The presenter sets this after a network fetch and before the bean is turned into JSON for
     * the realtime cache, so the cached copy carries the label.
     */
    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values and leaves releaseTime out, so a bean rebuilt by CREATOR has a null
     * releaseTime even though Java serialization and the JSON cache keep it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.airAqi);
        dest.writeString(this.airAqiDesc);
        dest.writeString(this.airAqiDetail);
        dest.writeDouble(this.airCo);
        dest.writeDouble(this.airNo2);
        dest.writeDouble(this.airO3);
        dest.writeDouble(this.airPm10);
        dest.writeDouble(this.airPm25);
        dest.writeDouble(this.airSo2);
    }

    /**
     * Reads the nine values in the exact order writeToParcel writes them, doubles and strings
     * interleaved; moving one read shifts every value after it.
     */
    public QjRealAqiBean(Parcel in) {
        this.airAqi = in.readDouble();
        this.airAqiDesc = in.readString();
        this.airAqiDetail = in.readString();
        this.airCo = in.readDouble();
        this.airNo2 = in.readDouble();
        this.airO3 = in.readDouble();
        this.airPm10 = in.readDouble();
        this.airPm25 = in.readDouble();
        this.airSo2 = in.readDouble();
    }

    /**
     * Used by the Android framework to rebuild beans from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<QjRealAqiBean> CREATOR = new Parcelable.Creator<QjRealAqiBean>() {
        @Override
        public QjRealAqiBean createFromParcel(Parcel source) {
            return new QjRealAqiBean(source);
        }

        @Override
        public QjRealAqiBean[] newArray(int size) {
            return new QjRealAqiBean[size];
        }
    };
}
