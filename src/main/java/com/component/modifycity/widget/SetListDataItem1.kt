/*
 * A list item whose only behaviour is reporting view type 1.
 */
package com.component.modifycity.widget

import com.comm.common_res.entity.CommItemBean

/**
 * 搜索天气页: 我的城市卡片 (QjSearchWeatherAdapter 类型 1)
 */
class SetListDataItem1 : CommItemBean() {
    override fun getViewType(): Int = 1
}
