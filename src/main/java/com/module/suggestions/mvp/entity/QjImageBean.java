package com.module.suggestions.mvp.entity;

import java.io.Serializable;

/** A photo of a feedback message, by URL. */
public class QjImageBean implements Serializable {
    private String url;

    public QjImageBean(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
