/*
 * Data class wrapping a single mutable label type. Its toString appends labelType and a closing
 * parenthesis to a prefix produced by StringDecoder.decode.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.StringDecoder

data class QjSearchWeatherMyCityPopupLabelPojo constructor(var labelType: AttentionCityEntity.LabelType/*label类型*/) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + labelType + ")"
    }
}
