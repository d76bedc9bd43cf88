/*
 * Holds no state and always reports item type 0 to the multi-item adapter that lists it.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A blank cell of the 45-day calendar grid (before the first day of a week row). */
class TsCalendarItemEmptyEntity : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
