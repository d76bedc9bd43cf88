/*
 * Models a list of angling sites, each holding its address, coordinates, distance, score, image
 * URLs and a list of Info weather entries. Site items extend CommItemBean so they carry a view
 * type.
 */
package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean
import java.io.Serializable

data class QjAnglingSiteBean(
    val fish_farm: List<AnglingSiteBeanItem>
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
    ) : CommItemBean() {

        /**
         * Every site item returns view type 1, whatever its field values.
         */
        override fun getViewType(): Int {
            return 1
        }
    }

    /**
     * One weather record per entry, marked Serializable so it can be written through Java
     * serialization.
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
