/*
 * Parcelable holder of the realtime AQI, six pollutant values and a description. The fields go
 * into the parcel as seven doubles followed by one string, and the parcel constructor reads them
 * back in the same order. Doubles carry no names, so swapping two writes would silently swap
 * values, for example pm25 and pm10. Unset numbers travel as 0.0 and an unset desc as null.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Realtime AQI with its pollutant values. */
public class RealAqiBean implements Parcelable {
    public double aqi;
    public double pm25;
    public double pm10;
    public double o3;
    public double so2;
    public double no2;
    public double co;
    public String desc;

    public RealAqiBean() {
    }

    protected RealAqiBean(Parcel in) {
        aqi = in.readDouble();
        pm25 = in.readDouble();
        pm10 = in.readDouble();
        o3 = in.readDouble();
        so2 = in.readDouble();
        no2 = in.readDouble();
        co = in.readDouble();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeDouble(pm25);
        dest.writeDouble(pm10);
        dest.writeDouble(o3);
        dest.writeDouble(so2);
        dest.writeDouble(no2);
        dest.writeDouble(co);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
