/*
 * Writes the share type, then the eleven text fields as one string array in a fixed order, then
 * isLocation as an int. The Parcel constructor reads them back in that same order. Fields marked
 * transient are never written, so they come back null after unparcelling.
 */
package com.zalrilor.share.entity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What to share: a link, text or image (and the weather card's values when the weather is shared). It travels to the
 * share page as a Parcelable; the activity, bitmaps and callback stay behind.
 */
public class QjShareEntity implements Parcelable {
    public transient Activity activity;
    public int shareType;
    public String title;
    public String description;
    public String url;
    public String imagePath;
    public transient Bitmap bitmap;
    public transient Bitmap thumb;
    public transient Object callback;

    public String cityName;
    public String date;
    public String temperature;
    public String skycon;
    public String skyconDesc;
    public String wind;
    public String aqi;
    public boolean isLocation;

    public QjShareEntity() {
    }

    protected QjShareEntity(Parcel in) {
        shareType = in.readInt();
        // Must be sized 11 to match the array written; readStringArray fails when the lengths
        // differ, so a field added on one side only breaks every read.
        String[] texts = new String[11];
        in.readStringArray(texts);
        // Indexes follow the order of writeToParcel's array, from title at 0 to aqi at 10.
        title = texts[0];
        description = texts[1];
        url = texts[2];
        imagePath = texts[3];
        cityName = texts[4];
        date = texts[5];
        temperature = texts[6];
        skycon = texts[7];
        skyconDesc = texts[8];
        wind = texts[9];
        aqi = texts[10];
        // The boolean travels as an int, 1 for true and 0 for false.
        isLocation = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shareType);
        // This order is the contract with the Parcel constructor, so a field must be added or
        // moved in both places.
        dest.writeStringArray(new String[]{title, description, url, imagePath, cityName, date, temperature, skycon,
                skyconDesc, wind, aqi});
        dest.writeInt(isLocation ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<QjShareEntity> CREATOR = new Creator<QjShareEntity>() {
        @Override
        public QjShareEntity createFromParcel(Parcel in) {
            return new QjShareEntity(in);
        }

        @Override
        public QjShareEntity[] newArray(int size) {
            return new QjShareEntity[size];
        }
    };
}
