/*
 * Wraps a list of detail items as one list entry whose view type is 1.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

//天气数据集
class QjLifeDetailWeatherHolderBean(
    var itemDatas: List<LifeIndexDetailBeanItem>
) : CommItemBean() {
    override fun getViewType(): Int {
        return 1;
    }
}
