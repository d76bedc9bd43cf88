/*
 * Holds no data; the fixed value from getViewType is its only distinguishing trait.
 */
package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean

/** The news card at the bottom of the angling page (view type 3). */
class QjAnglingSiteNewsBean : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }
}
