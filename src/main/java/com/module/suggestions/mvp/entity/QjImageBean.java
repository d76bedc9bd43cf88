/*
 * Keeps one image URL as a common list item; the constructor sets it and the setter can replace it
 * later.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** A photo of a feedback message, by URL. */
public class QjImageBean extends CommItemBean {
    private String url;

    public QjImageBean(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
