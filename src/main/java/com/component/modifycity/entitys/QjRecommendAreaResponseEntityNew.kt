/*
 * A plain data holder; every field is nullable and starts null until filled.
 */
package com.component.modifycity.entitys

/**
 * 推荐城市分组: 分组名、分组图标、城市列表
 */
class QjRecommendAreaResponseEntityNew {
    var tag: String? = null
    var tagUrl: String? = null
    var recommendCityList: MutableList<QjAreaEntity>? = null
}
