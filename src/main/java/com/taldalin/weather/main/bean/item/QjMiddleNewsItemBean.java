/*
 * Carries a list of news items and an interval value for the list item with view type 12.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

import unnamed.NewsItem;

public class QjMiddleNewsItemBean extends CommItemBean {
    public List<NewsItem.Item> newsList;
    public int intervalTime;

    @Override
    public int getViewType() {
        return 12;
    }
}
