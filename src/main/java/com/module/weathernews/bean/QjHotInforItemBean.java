/*
 * Gson fills each field from the JSON key in its SerializedName, so renaming a Java field leaves
 * the key it reads unchanged. A key absent from the JSON leaves its field at null, or 0 for
 * publishTime.
 */
package com.module.weathernews.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A hot news item as the hot news request answers it (NewsItemConverter turns it into a QjInfoItemBean).
 */
public class QjHotInforItemBean implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("summary")
    public String summary;
    @SerializedName("source")
    public String source;
    @SerializedName("url")
    public String url;
    @SerializedName("publishTime")
    public long publishTime;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("id")
    public String id;
}
