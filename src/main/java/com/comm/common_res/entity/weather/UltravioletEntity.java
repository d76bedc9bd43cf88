/*
 * Parcelable holder of a UV level text, an index number and a description. It is written as
 * string, int, string and read back in that same order through CREATOR. Inserting a field on only
 * one side misaligns every later read. Unset strings travel as null and the index as 0.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Ultraviolet level of the realtime weather. */
public class UltravioletEntity implements Parcelable {
    public String level;
    public int index;
    public String desc;

    public UltravioletEntity() {
    }

    protected UltravioletEntity(Parcel in) {
        level = in.readString();
        index = in.readInt();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeInt(index);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
