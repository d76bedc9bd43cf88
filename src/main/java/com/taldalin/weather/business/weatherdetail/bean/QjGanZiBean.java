/*
 * Carries the yi, ji and yjDate strings and can travel between Android components as a Parcelable
 * or as a Serializable. writeToParcel and the Parcel constructor must handle the three fields in
 * the same order because Parcel reads are positional. CREATOR is what the platform uses to rebuild
 * single instances and arrays.
 */
package com.taldalin.weather.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjGanZiBean implements Parcelable, Serializable {
    public String yi;

    public String ji;

    public String yjDate;

    public QjGanZiBean() {
    }

    @Override
    public String toString() {
        // Builds a field dump with each value followed by a single quote and a closing brace at
        // the end; null fields print as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + yi + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ji + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + yjDate + '\'' +
                '}';
    }

    public static final Creator<QjGanZiBean> CREATOR = new Creator<QjGanZiBean>() {
        @Override
        public QjGanZiBean createFromParcel(Parcel source) {
            return new QjGanZiBean(source);
        }

        @Override
        public QjGanZiBean[] newArray(int size) {
            return new QjGanZiBean[size];
        }
    };  //绑定Parcelable类

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public QjGanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }
}
