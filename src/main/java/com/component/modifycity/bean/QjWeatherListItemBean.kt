/*
 * A card with no data of its own, told apart from other cards only by its view type.
 */
package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean

/**
 * 搜索天气页: 天气榜单卡片
 */
class QjWeatherListItemBean : CommItemBean() {
    override fun getViewType(): Int = 4
}
