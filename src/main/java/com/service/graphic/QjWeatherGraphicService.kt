/*
 * Declares an ARouter provider that opens the graphic page with a checked value and builds a
 * graphic Fragment.
 */
package com.service.graphic

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

interface QjWeatherGraphicService : IProvider {
    fun openGraphicPage(context: Context, checked: String)

    /**
     * Builds the fragment from four MinutelyShowerImages entities and a description. The
     * implementation calls onItemClick with a callback function, which the caller may run.
     */
    fun createGraphicFragment(
        areaCode: String,
        waterEntity: MinutelyShowerImages,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String,
        onItemClick: (callback: () -> Unit) -> Unit
    ): Fragment


}
