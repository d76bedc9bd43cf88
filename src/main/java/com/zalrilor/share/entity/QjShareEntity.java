package com.zalrilor.share.entity;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.Serializable;

/** What to share: a link, text or image (and the weather card's values when the weather is shared). */
public class QjShareEntity implements Serializable {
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
}
