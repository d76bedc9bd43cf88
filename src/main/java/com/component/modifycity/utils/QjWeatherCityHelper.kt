/*
 * Builds AttentionCityEntity records from three sources: an area info response, a search result
 * and an area entity. Each copies the area code, name, city type and parent area code, and stamps
 * attentionTime with DateUtils3.currentTime(). Every builder sets insertFrom to 1 and leaves other
 * fields, such as isPosition, as the no-arg constructor sets them. With isPosition left that way,
 * getShowName shows these cities by cityName unless it equals 1.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.service.dbcitys.entity.AttentionCityEntity

import kotlin.jvm.JvmStatic

import unnamed.DateUtils3

class QjWeatherCityHelper {
    companion object {
        /**
         * 这里仅获取了我们使用的数据
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: QjAreaInfoResponseEntity): AttentionCityEntity {
            // Each call returns a new entity, so repeated calls for the same area yield separate
            // objects with different attentionTime values.
            return AttentionCityEntity()
                .apply {
                    areaCode = areaInfoResponseEntity.areaCode
                    // The response's areaName becomes cityName, the label getShowName returns for
                    // non-located cities.
                    cityName = areaInfoResponseEntity.areaName
                    attentionTime = DateUtils3.currentTime()
                    cityType = areaInfoResponseEntity.cityType
                    parentAreaCode = areaInfoResponseEntity.parentAreaCode
                    insertFrom = 1
                }
        }

        /**
         * 这里仅获取了我们使用的数据
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity {
            return AttentionCityEntity()
                .apply {
                    // The search result exposes its fields through getter calls, mapped here onto
                    // the same four properties as the other builders.
                    areaCode = searchCityResponseEntity.getAreaCode()
                    cityName = searchCityResponseEntity.getAreaName()
                    attentionTime = DateUtils3.currentTime()
                    insertFrom = 1
                    parentAreaCode = searchCityResponseEntity.getParentAreaCode()
                    cityType = searchCityResponseEntity.getCityType()
                }
        }

        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: QjAreaEntity): AttentionCityEntity {
            return AttentionCityEntity()
                .apply {
                    areaCode = areaEntity.areaCode
                    // QjAreaEntity keeps its label in name, which is mapped to cityName.
                    cityName = areaEntity.name
                    attentionTime = DateUtils3.currentTime()
                    insertFrom = 1
                    cityType = areaEntity.cityType
                    parentAreaCode = areaEntity.parentAreaCode
                }
        }
    }
}
