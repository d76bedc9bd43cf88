/*
 * A module name and icon, with its cities and an item type for display.
 */
package com.component.modifycity.entitys

data class QjQuickAddCityBean(
    val moduleName: String,
    val moduleIconUrl: String,
    var cityList: MutableList<QjAreaEntity>?,
    var itemType: Int = 0
)
