/*
 * List item bean of view type 22 holding a nullable, initially null list of surrounding entries.
 */
package com.taldalin.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

class QjHomeSurroundingBean : CommItemBean() {

    override fun getViewType(): Int {
        return 22;
    }

    var surroundingList: List<com.service.surrounding.bean.QjSurroundingEntity>? = null

}
