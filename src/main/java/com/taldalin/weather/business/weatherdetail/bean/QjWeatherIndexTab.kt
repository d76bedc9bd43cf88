/*
 * Holds one weather-index tab: its label, its adapter tab type and a selected flag exposed through
 * Selectable.
 */
package com.taldalin.weather.business.weatherdetail.bean

import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import unnamed.Selectable

data class QjWeatherIndexTab(
    var text: String = "",
    var tabType: QjWeatherIndexTabAdapter.TabType = QjWeatherIndexTabAdapter.TabType.DEFAULT,
    override var selected: Boolean = false,
) : Selectable
