/*
 * Same shape as QjVideoWeatherBean: a title and a list of QjContentEntity issues parsed by Gson.
 * content is null when the answer lacks it, so check it before looping.
 */
package com.service.video.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video column (agriculture videos): its title and its issues.
 */
public class QjVideoAgBean {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public List<QjContentEntity> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QjContentEntity> getContent() {
        return content;
    }

    public void setContent(List<QjContentEntity> content) {
        this.content = content;
    }
}
