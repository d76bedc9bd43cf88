/*
 * Declares an ARouter provider for the forty-five-day forecast. It builds a top weather view and a
 * daily list view as ViewGroups, and opens the forecast screen with a source tag.
 */
package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.D45WeatherX
import unnamed.TemperatureItem

interface FortyFiveDaysService : IProvider {


    fun createTopWeatherView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup

    fun createDailyListView(
        context: Context,
        hashCode: String,
        data: List<D45WeatherX>
    ): ViewGroup

    fun openFortyFiveDays(context: Context, source: String)
}
