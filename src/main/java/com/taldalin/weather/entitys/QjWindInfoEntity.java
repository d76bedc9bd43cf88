/*
 * Holds one wind record, a date plus a level and a direction kept as raw strings. Gson fills it
 * from the keys date, rank and direction, and Android passes it between components as a
 * Parcelable, writing and reading the three strings in the same order.
 */
package com.taldalin.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QjWindInfoEntity implements Parcelable {
    public static final Creator<QjWindInfoEntity> CREATOR = new Creator<QjWindInfoEntity>() {
        @Override
        public QjWindInfoEntity createFromParcel(Parcel in) {
            return new QjWindInfoEntity(in);
        }

        @Override
        public QjWindInfoEntity[] newArray(int size) {
            return new QjWindInfoEntity[size];
        }
    };

    private String date;
    /**
     * The JSON key rank maps here, and the value is kept as text with no parsing.
     */
    @SerializedName("rank")
    private String windLevel;
    @SerializedName("direction")
    private String windDirection;

    public QjWindInfoEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.windLevel);
        dest.writeString(this.windDirection);
    }

    /**
     * Called through CREATOR; it reads the strings in the same order writeToParcel writes them.
     */
    public QjWindInfoEntity(Parcel in) {
        this.date = in.readString();
        this.windLevel = in.readString();
        this.windDirection = in.readString();
    }
}
