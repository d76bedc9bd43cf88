/*
 * Carries two text values, usa and chn, and passes them across components as a Parcel.
 * writeToParcel and the Parcel constructor handle usa before chn, and the no-argument constructor
 * leaves both null until the setters run.
 */
package com.taldalin.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjDescription implements Parcelable {

    private String usa;
    private String chn;

    public String getChn() {
        return chn;
    }

    public String getUsa() {
        return usa;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    public void setUsa(String usa) {
        this.usa = usa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.usa);
        dest.writeString(this.chn);
    }

    public QjDescription() {
    }

    /**
     * Must read usa and then chn to match writeToParcel; CREATOR calls this when a parcel is
     * unpacked.
     */
    public QjDescription(Parcel in) {
        this.usa = in.readString();
        this.chn = in.readString();
    }

    public static final Parcelable.Creator<QjDescription> CREATOR = new Parcelable.Creator<QjDescription>() {
        @Override
        public QjDescription createFromParcel(Parcel source) {
            return new QjDescription(source);
        }

        @Override
        public QjDescription[] newArray(int size) {
            return new QjDescription[size];
        }
    };
}
