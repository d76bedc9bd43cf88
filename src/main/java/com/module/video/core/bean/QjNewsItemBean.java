/*
 * A marker item with no data of its own; only its fixed view type 3 matters.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * Item of the video page list showing the news feed (view type 3).
 */
public class QjNewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 3;
    }
}
