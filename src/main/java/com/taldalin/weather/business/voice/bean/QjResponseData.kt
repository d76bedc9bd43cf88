/*
 * Mutable holder for voice response data: item list, optional warning pushes, source, cache and
 * invalidation flags, and a play type defaulting to 0.
 */
package com.taldalin.weather.business.voice.bean

import com.comm.common_res.entity.CommItemBean
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity

class QjResponseData {
    var isCacheData = false
    var invalidate = false
    var source: String? = null
    var list: List<CommItemBean>? = null

    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null

    var playType: Int = 0
}
