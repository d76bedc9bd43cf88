/*
 * Carries one QjVideoWeatherBean as a list item with fixed view type 2. data stays null until
 * setData or a direct field write fills it.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoWeatherBean;

/**
 * Item of the video page list holding its videos (view type 2).
 */
public class QjVideoWeatherItemBean extends CommItemBean {
    public QjVideoWeatherBean data;

    public QjVideoWeatherBean getData() {
        return data;
    }

    public void setData(QjVideoWeatherBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
