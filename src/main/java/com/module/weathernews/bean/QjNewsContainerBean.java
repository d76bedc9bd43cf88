/*
 * Carries one news view together with a type code. The two view fields are independent and nothing
 * here keeps them consistent with newsType, so readers choose which field to use by the type.
 */
package com.module.weathernews.bean;

import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;

/**
 * A news view made by the news service: the tabbed news (type 1) or a single list (type 2).
 */
public class QjNewsContainerBean {
    /**
     * Holds 0 until setNewsType is called; callers read it to decide between defaultTsNews and
     * singleNews.
     */
    private int newsType;
    private QjNewsFrameLayout defaultTsNews;
    private QjNewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public QjNewsFrameLayout getDefaultTsNews() {
        return defaultTsNews;
    }

    public void setDefaultTsNews(QjNewsFrameLayout defaultTsNews) {
        this.defaultTsNews = defaultTsNews;
    }

    public QjNewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(QjNewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}
