/*
 * A list item whose only behaviour is reporting view type 2 to its adapter.
 */
package com.component.modifycity.widget

import com.comm.common_res.entity.CommItemBean

/**
 * 搜索天气页: 添加城市卡片 (QjSearchWeatherAdapter 类型 2; 点“添加更多”时滚到这里)
 */
class SetListDataItem2 : CommItemBean() {
    override fun getViewType(): Int = 2
}
