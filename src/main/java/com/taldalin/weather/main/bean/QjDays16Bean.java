/*
 * Holds a list of daily weather records with a rain value and max/min temperature strings; Gson
 * fills it from JSON and Android passes it between components as a Parcelable. The parcel layout
 * is the days list, rainInfo, tempMax, then tempMin, and writeToParcel, the Parcel constructor and
 * readFromParcel must all keep that order.
 */
package com.taldalin.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QjDays16Bean implements Serializable, Parcelable {
    /**
     * Gson maps the JSON key dayInfos onto this field rather than using the field name.
     */
    @SerializedName("dayInfos")
    public List<D45WeatherX> days;

    public int getRainInfo() {
        return rainInfo;
    }

    public void setRainInfo(int rainInfo) {
        this.rainInfo = rainInfo;
    }

    private int rainInfo;

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    private String tempMax,tempMin;

    public QjDays16Bean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout read back by the Parcel constructor and readFromParcel.
        // Moving one write without moving the matching read shifts every later value into the
        // wrong field.
        dest.writeList(this.days);
        dest.writeInt(this.rainInfo);
        dest.writeString(this.tempMax);
        dest.writeString(this.tempMin);

    }

    public void readFromParcel(Parcel source) {
        // A fresh list is made first so readList appends into an empty list, and each element is
        // rebuilt with the D45WeatherX class loader.
        this.days = new ArrayList<D45WeatherX>();
        source.readList(this.days, D45WeatherX.class.getClassLoader());
        this.rainInfo=source.readInt();
        this.tempMax=source.readString();
        this.tempMin=source.readString();
    }

    public QjDays16Bean(Parcel in) {
        this.days = new ArrayList<D45WeatherX>();
        in.readList(this.days, D45WeatherX.class.getClassLoader());
        this.rainInfo=in.readInt();
        this.tempMax=in.readString();
        this.tempMin=in.readString();

    }

    public static final Creator<QjDays16Bean> CREATOR = new Creator<QjDays16Bean>() {
        @Override
        public QjDays16Bean createFromParcel(Parcel source) {
            return new QjDays16Bean(source);
        }

        @Override
        public QjDays16Bean[] newArray(int size) {
            return new QjDays16Bean[size];
        }
    };
}
