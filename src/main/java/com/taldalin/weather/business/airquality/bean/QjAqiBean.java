/*
 * Holds one AQI record, a datetime and a date string plus four QjUsaChnBean values (value, avg,
 * min, max), and moves it across a Parcel. writeToParcel and the Parcel constructor use the same
 * field order, which reading depends on, since a Parcel carries no field names; any new field must
 * be added at the same spot in both.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldalin.weather.entitys.QjUsaChnBean;

public class QjAqiBean implements Parcelable {
    private String datetime;
    private QjUsaChnBean value;
    private String date;
    private QjUsaChnBean avg;
    private QjUsaChnBean min;
    private QjUsaChnBean max;

    /**
     * Leaves all fields null for the setters to fill.
     */
    public QjAqiBean() {
    }

    public QjUsaChnBean getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public QjUsaChnBean getMax() {
        return max;
    }

    public QjUsaChnBean getMin() {
        return min;
    }

    public QjUsaChnBean getValue() {
        return value;
    }

    public void setAvg(QjUsaChnBean avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setMax(QjUsaChnBean max) {
        this.max = max;
    }

    public void setMin(QjUsaChnBean min) {
        this.min = min;
    }

    public void setValue(QjUsaChnBean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is datetime, value, date, avg, min, max, and the constructor below must
        // read in that same order or each field gets the wrong data.
        dest.writeString(this.datetime);
        dest.writeParcelable(this.value, flags);
        dest.writeString(this.date);
        dest.writeParcelable(this.avg, flags);
        dest.writeParcelable(this.min, flags);
        dest.writeParcelable(this.max, flags);
    }

    public QjAqiBean(Parcel in) {
        this.datetime = in.readString();
        // Each nested value is read with QjUsaChnBean's class loader; a null written by
        // writeParcelable reads back as null.
        this.value = in.readParcelable(QjUsaChnBean.class.getClassLoader());
        this.date = in.readString();
        this.avg = in.readParcelable(QjUsaChnBean.class.getClassLoader());
        this.min = in.readParcelable(QjUsaChnBean.class.getClassLoader());
        this.max = in.readParcelable(QjUsaChnBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<QjAqiBean> CREATOR = new Parcelable.Creator<QjAqiBean>() {
        @Override
        public QjAqiBean createFromParcel(Parcel source) {
            return new QjAqiBean(source);
        }

        @Override
        public QjAqiBean[] newArray(int size) {
            return new QjAqiBean[size];
        }
    };
}
