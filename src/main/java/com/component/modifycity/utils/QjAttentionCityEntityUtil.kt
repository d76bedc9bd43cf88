/*
 * Chooses the label for a followed city: a located entry (isPosition == 1) shows the delegate
 * service's detail address, then its district, then cityName; any other entry shows cityName.
 */
package com.component.modifycity.utils

import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

fun AttentionCityEntity.getShowName(): String? {
    var result: String?
    if (isPosition == 1) {
        result = QjEdSubDelegateService.getInstance().locationDistrict
        // A blank district falls back to cityName at once, so the detail address is read only when
        // a district exists.
        if (result.isNullOrBlank()) {
            result = cityName
        } else {
            val detailAddress =
                QjEdSubDelegateService.getInstance()
                    .locationDetailAddress
            if (!detailAddress.isNullOrBlank()) {
                result = detailAddress
            }
        }
    } else {
        result = cityName
    }
    return result
}
