/*
 * Calendar row data whose itemType is fixed at 1; isSelected is nullable and defaults to false.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TsCalendarItemEntity(
    val date: String, val weatherIcon: Int,
    val weather: String,
    var isSelected: Boolean? = false
) : MultiItemEntity {

    override val itemType: Int
        get() = 1
}
