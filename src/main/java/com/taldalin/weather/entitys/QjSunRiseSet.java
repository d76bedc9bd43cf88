/*
 * Keeps raw sunrise and sunset strings and converts each to a formatted date-time on request.
 * getSunrise and getSunset parse their string with TimeUtils and format it with DateUtils3 on
 * every call; nothing is cached. Instances are built directly from two strings, as
 * QjRealTimeWeatherBean.getAstro does, or from a Parcel.
 */
package com.taldalin.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils3;
import unnamed.TimeUtils;

public class QjSunRiseSet implements Parcelable ,Serializable{

    public static final Creator<QjSunRiseSet> CREATOR = new Creator<QjSunRiseSet>() {
        @Override
        public QjSunRiseSet createFromParcel(Parcel in) {
            return new QjSunRiseSet(in);
        }

        @Override
        public QjSunRiseSet[] newArray(int size) {
            return new QjSunRiseSet[size];
        }
    };

    public String sunriseDate;//日出
    public String sunsetDate;//日落

    public QjSunRiseSet() {
    }

    public String getSunrise() {
        // For an empty or null sunriseDate, the current time is formatted instead of a parsed
        // value.
        if(TextUtils.isEmpty(sunriseDate)){
            return DateUtils3.formatDateTime(new Date());//默认一个当前时间吧 不能null
        }else{

            // The string is parsed to epoch millis each time, so a value TimeUtils cannot read
            // shows whatever instant it returns.
            long millis= TimeUtils.parseToMillis(sunriseDate);
            return DateUtils3.formatDateTime(new Date(millis));
        }


    }

    public String getSunset() {
        if(TextUtils.isEmpty(sunsetDate)){
            return DateUtils3.formatDateTime(new Date());//默认一个当前时间吧 不能null
        }else{
            long millis= TimeUtils.parseToMillis(sunsetDate);
            return DateUtils3.formatDateTime(new Date(millis));
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, sunrise then sunset, must match both the Parcel constructor and
        // readFromParcel.
        dest.writeString(this.sunriseDate);
        dest.writeString(this.sunsetDate);
    }

    /**
     * Refills an existing instance in place, reading in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.sunriseDate = source.readString();
        this.sunsetDate = source.readString();
    }

    public QjSunRiseSet(Parcel in) {
        this.sunriseDate = in.readString();
        this.sunsetDate = in.readString();
    }

    public QjSunRiseSet(String sunriseDate, String sunsetDate) {
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }
}
