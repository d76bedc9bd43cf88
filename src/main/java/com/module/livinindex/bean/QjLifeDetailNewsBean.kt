/*
 * Holds no data; the fixed value from getViewType is its only distinguishing trait.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/** The news card at the bottom of the life index detail page. */
class QjLifeDetailNewsBean : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }
}
