/*
 * Holds one day's air quality index, its timestamp in milliseconds, a weekday string and a lazily
 * built date label, and carries them between components as a Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor share one field order, and compareTo orders beans by
 * timestamp so a day list can be sorted chronologically.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

/**
 * 功能描述: 日空气质量实体类
**/

public class QjDayAqiBean implements Parcelable, Serializable, Comparable<QjDayAqiBean> {

    private static final long serialVersionUID = -7328812155395041992L;
    private double airAqi;      //空气质量指数
    private long date;          //日期毫秒值
    private String weekDay;     //星期
    private String mMDd;        //缓存的格式化日期
    /**
     * Shared by every instance; its pattern is decoded once at class load and it formats in the
     * device's default locale.
     */
    private static final SimpleDateFormat MMDD3_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.getDefault());

    public QjDayAqiBean(Parcel in) {
        this.airAqi = in.readDouble();
        this.date = in.readLong();
        this.weekDay = in.readString();
        this.mMDd = in.readString();
    }

    public double getAirAqi() {
        return airAqi;
    }

    public long getDate() {
        return date;
    }

    /**
     * Formats date on the first call and keeps the text in mMDd, which writeToParcel also passes
     * along; a formatting exception is stored as an empty string, so it is not retried.
     */
    public String getMMDD() {
        if (mMDd == null) {
            try {
                mMDd = MMDD3_FORMAT.format(new Date(date));
            } catch (Exception e) {
                mMDd = "";
            }
        }
        return mMDd;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.airAqi);
        dest.writeLong(this.date);
        dest.writeString(this.weekDay);
        dest.writeString(this.mMDd);
    }

    public static final Creator<QjDayAqiBean> CREATOR = new Creator<QjDayAqiBean>() {
        @Override
        public QjDayAqiBean createFromParcel(Parcel source) {
            return new QjDayAqiBean(source);
        }

        @Override
        public QjDayAqiBean[] newArray(int size) {
            return new QjDayAqiBean[size];
        }
    };

    @Override
    public int compareTo(QjDayAqiBean other) {
        // Long.compare avoids the overflow a subtraction could hit; dates 300, 100, 200 sort to
        // 100, 200, 300.
        return Long.compare(date, other.date);
    }
}
