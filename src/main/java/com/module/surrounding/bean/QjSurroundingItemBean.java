/*
 * Wraps a QjSurroundingEntity as a common list item whose view type is always TYPE_SURROUNDING, so
 * QjSurroundingAdapter sees type 1 for it.
 */
package com.module.surrounding.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

/**
 * 周边城市列表的一项
 */
public class QjSurroundingItemBean extends CommItemBean {
    public static final int TYPE_SURROUNDING = 1;

    public QjSurroundingEntity entity;

    public QjSurroundingItemBean(QjSurroundingEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getViewType() {
        return TYPE_SURROUNDING;
    }
}
