/*
 * Parcelable holder of the realtime AQI, its level text and the advice. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: aqi as a double, then desc,
 * then proposal. Changing one side without the other shifts every later field. CREATOR is what
 * Android uses to rebuild instances.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Air quality of the realtime weather: AQI value, its level text and the advice. */
public class AirQuality implements Parcelable {
    public double aqi;
    public String desc;
    public String proposal;

    public AirQuality() {
    }

    protected AirQuality(Parcel in) {
        aqi = in.readDouble();
        desc = in.readString();
        proposal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(desc);
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
