/*
 * Holds a single channel_name string for an info tab and parcels it as that one string, so passing
 * it between Android components rebuilds the same name.
 */
package com.taldalin.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjYiDianInfoTabBean implements Parcelable {
    public String channel_name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_name);
    }

    public QjYiDianInfoTabBean() {
    }

    public QjYiDianInfoTabBean(Parcel in) {
        this.channel_name = in.readString();
    }

    /**
     * The Parcel API calls createFromParcel, which uses the Parcel constructor to read back the
     * single string.
     */
    public static final Parcelable.Creator<QjYiDianInfoTabBean> CREATOR = new Parcelable.Creator<QjYiDianInfoTabBean>() {
        @Override
        public QjYiDianInfoTabBean createFromParcel(Parcel source) {
            return new QjYiDianInfoTabBean(source);
        }

        @Override
        public QjYiDianInfoTabBean[] newArray(int size) {
            return new QjYiDianInfoTabBean[size];
        }
    };
}
