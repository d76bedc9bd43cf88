/*
 * Carries one QjVideoAgBean as a list item. Its fixed view type 1 sets it apart from the weather
 * item (2) and the news item (3).
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoAgBean;

/**
 * Item of the video page list holding its videos (view type 1).
 */
public class QjVideoAgItemBean extends CommItemBean {
    public QjVideoAgBean data;

    public QjVideoAgBean getData() {
        return data;
    }

    public void setData(QjVideoAgBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
