/*
 * Parcelable holder of a UV index number and its text. The parcel holds an int and then a string,
 * read back in that order by the protected constructor that CREATOR calls. An unset index travels
 * as 0 and an unset desc as null.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Ultraviolet index of the realtime weather. */
public class Ultraviolet implements Parcelable {
    public int index;
    public String desc;

    public Ultraviolet() {
    }

    protected Ultraviolet(Parcel in) {
        index = in.readInt();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ultraviolet> CREATOR = new Creator<Ultraviolet>() {
        @Override
        public Ultraviolet createFromParcel(Parcel in) {
            return new Ultraviolet(in);
        }

        @Override
        public Ultraviolet[] newArray(int size) {
            return new Ultraviolet[size];
        }
    };
}
