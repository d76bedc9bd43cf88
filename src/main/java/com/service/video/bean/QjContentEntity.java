/*
 * Gson fills publishBatchDate and list. The date stays a String as sent, and list is null rather
 * than empty when the answer omits it, so check it before iterating.
 */
package com.service.video.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One issue of a video column: its publish batch date and its videos.
 */
public class QjContentEntity {
    @SerializedName("publishBatchDate")
    public String publishBatchDate;
    @SerializedName("list")
    public List<QjVideoBean> list;

    public String getPublishBatchDate() {
        return publishBatchDate;
    }

    public void setPublishBatchDate(String publishBatchDate) {
        this.publishBatchDate = publishBatchDate;
    }

    public List<QjVideoBean> getList() {
        return list;
    }

    public void setList(List<QjVideoBean> list) {
        this.list = list;
    }
}
