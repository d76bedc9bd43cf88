/*
 * Bundles temperature, wind and humidity chart data, with minute data optional and null by
 * default.
 */
package com.comm.common_res.entity

data class ChartAssembleBean(val tempEntity: MinutelyShowerImages,
                             val windEntity: MinutelyShowerImages,
                             val humidityEntity: MinutelyShowerImages,
                             val minutesEntity: MinutelyShowerImages? = null)
