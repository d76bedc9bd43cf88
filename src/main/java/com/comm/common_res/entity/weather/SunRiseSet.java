/*
 * Stores sunrise and sunset as strings and turns them into display text only when asked. Each
 * getter parses its string into milliseconds with ValueUtils.parseMillis and formats the result
 * with DateUtils3.formatTime. writeToParcel, readFromParcel and the Parcel constructor all use the
 * order sunrise then sunset. Instances come from RealTimeWeatherBean.getAstro or from a Parcel,
 * and HoursEntity.isNight passes them to its day-or-night test.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils3;
import unnamed.ValueUtils;

public class SunRiseSet implements Parcelable, Serializable {

    private String sunriseDate;

    private String sunsetDate;

    /**
     * An empty sunriseDate falls back to the current time, so a caller cannot tell a missing value
     * apart from the present moment.
     */
    public String getSunrise() {
        if (TextUtils.isEmpty(sunriseDate)) {
            return DateUtils3.formatTime(new Date());
        } else {
            return DateUtils3.formatTime(new Date(ValueUtils.parseMillis(sunriseDate)));
        }

    }

    public String getSunriseDate() {
        return sunriseDate;
    }

    /**
     * This mirrors getSunrise, with the same fallback to the current time when sunsetDate is
     * empty.
     */
    public String getSunset() {
        if (TextUtils.isEmpty(sunsetDate)) {
            return DateUtils3.formatTime(new Date());
        } else {
            return DateUtils3.formatTime(new Date(ValueUtils.parseMillis(sunsetDate)));
        }
    }

    public String getSunsetDate() {
        return sunsetDate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunriseDate);
        dest.writeString(sunsetDate);

    }

    /**
     * Refills an existing instance in place, reading in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel parcel) {
        sunriseDate = parcel.readString();
        sunsetDate = parcel.readString();
    }

    /**
     * Android calls this creator, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SunRiseSet> CREATOR = new Creator<SunRiseSet>() {
        @Override
        public SunRiseSet createFromParcel(Parcel source) {
            return new SunRiseSet(source);
        }

        @Override
        public SunRiseSet[] newArray(int size) {
            return new SunRiseSet[size];
        }
    };

    public SunRiseSet() {
        super();
    }

    /**
     * Reads in the same order as writeToParcel; reversing it would swap sunrise and sunset.
     */
    public SunRiseSet(Parcel source) {
        sunriseDate = source.readString();
        sunsetDate = source.readString();
    }

    /**
     * Stores the raw strings without checking them, so a value that cannot be parsed only shows up
     * later in getSunrise or getSunset.
     */
    public SunRiseSet(String sunriseDate, String sunsetDate) {
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }

    public void setSunriseDate(String sunriseDate) {
        this.sunriseDate = sunriseDate;
    }

    public void setSunsetDate(String sunsetDate) {
        this.sunsetDate = sunsetDate;
    }
}
