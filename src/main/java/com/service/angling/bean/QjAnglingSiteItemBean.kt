/*
 * Plain data holders for a list of fishing sites, each with location, score, images and a list of
 * weather records.
 */
package com.service.angling.bean

import java.io.Serializable

/**
 * Holds the site list under the field name fish_farm.
 */
data class QjAnglingSiteItemBean(
    val fish_farm: List<AnglingSiteBeanItem>,
) {
    data class AnglingSiteBeanItem(
        val address: String,
        val distance: Double,
        val fishingType: String,
        val imgUrl: List<String>,
        val info: List<Info>,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val score: Int,
        val tese: String
    )
    /**
     * Only Info implements Serializable, so a single weather record can go wherever a Serializable
     * value is required.
     */
    data class Info(
        val airPress: Int,
        val content: String,
        val date: Long,
        val desc: String,
        val humidity: String,
        val skycons: String,
        val detail: String,
        val index: Int,
        val temperature: String,
        val temperatureMax: Int,
        val temperatureMin: Int,
        val weatherCode: String,
        val windPower: String,
        val humiditys: String,
        val windDirection: String
    ) : Serializable
}
