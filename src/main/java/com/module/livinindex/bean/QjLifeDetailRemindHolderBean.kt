/*
 * Wraps a list of detail items as one list entry reported with view type 2.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailRemindHolderBean(
    var itemDatas: List<LifeIndexDetailBeanItem>
) : CommItemBean() {
    override fun getViewType(): Int {
        return 2;
    }
}
