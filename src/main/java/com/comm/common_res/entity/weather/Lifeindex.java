/*
 * Parcelable wrapper whose only field, ultraviolet, is written as a nested Parcelable and read
 * back with Ultraviolet's class loader. The platform Parcel methods write a null ultraviolet as
 * null and read it back as null. The write and read sides must stay in step if fields are added.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Life indexes of the realtime weather. */
public class Lifeindex implements Parcelable {
    public Ultraviolet ultraviolet;

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        ultraviolet = in.readParcelable(Ultraviolet.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ultraviolet, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
}
