/*
 * The nearby-cities card on the search-weather page. It carries the surrounding-city entries, and
 * data stays null until setData is called.
 */
package com.component.modifycity.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/**
 * 搜索天气页: 周边城市卡片 (QjSearchWeatherAdapter 类型 3)
 */
public class QjNearByItemBean extends CommItemBean {
    private List<QjSurroundingEntity> data;

    public List<QjSurroundingEntity> getData() {
        return data;
    }

    public void setData(List<QjSurroundingEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        // The value must stay distinct from the other cards' view types, for example the weather
        // list card's 4.
        return 3;
    }
}
