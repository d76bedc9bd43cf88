/*
 * Holds one life-index entry's display text, image link field and sort number as a common list
 * item.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

data class QjLifeAdapterItemBean(
    var backgroundImg: String,
    var brief: String,
    var code: String,
    var details: String,
    var livingType: String,
    var livingTypeName: String,
    var name: String,
    var note: String,
    var orderNum: Int
) : CommItemBean() {
    /**
     * Returns view type 4, distinct from the 1, 2 and 5 used by the other beans here.
     */
    override fun getViewType(): Int {
        return 4;
    }
}
