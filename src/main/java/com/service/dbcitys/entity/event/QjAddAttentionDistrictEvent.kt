/*
 * Mutable holder for one AttentionCityEntity. It is assigned in the constructor and exposed
 * through explicit getter and setter methods rather than a Kotlin property.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 添加关注城市的事件
 */
class QjAddAttentionDistrictEvent(entity: AttentionCityEntity) {
    private var attentionCityEntity: AttentionCityEntity

    init {
        this.attentionCityEntity = entity
    }

    fun getAttentionCityEntity(): AttentionCityEntity {
        return attentionCityEntity
    }

    fun setAttentionCityEntity(attentionCityEntity: AttentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity
    }
}
