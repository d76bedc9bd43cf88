/*
 * Routed graphic service that hands out weather graphic fragments and opens the graphic activity.
 * It caches fragments in a map it owns, keyed by a caller-supplied string. When a key repeats, the
 * caller gets the same fragment refreshed with the new data rather than a new one. Opening the
 * page passes the checked value to the activity as a string extra under a decoded key.
 */
package com.module.meteorogram.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.widget.QjWeatherGraphicFragment
import com.service.graphic.QjWeatherGraphicService
import unnamed.Logger3
import unnamed.StringDecoder

@Route(path = "/weathergraphic/service")
class QjWeatherGraphicDelegateImpl : QjWeatherGraphicService {

    /**
     * Keyed by the hashCode argument. Entries are never removed here, so each cached fragment
     * lives as long as this service instance.
     */
    @JvmField
    val fragments = HashMap<String, QjWeatherGraphicFragment>()

    override fun init(context: Context) {

    }


    /**
     * 按key复用已有的Fragment并刷新数据，没有时创建并缓存
     */
    override fun createGraphicFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment {
        Logger3.instance.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hashCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc
        )
        // On a cache hit the new onItemClick is not applied, so the fragment keeps the callback it
        // was created with.
        return fragments[hashCode]?.apply {
            refreshData(waterEntity, tempEntity, windEntity, humidityEntity, desc)
        } ?: QjWeatherGraphicFragment.newInstance(
            waterEntity,
            tempEntity,
            windEntity,
            humidityEntity,
            desc,
            onItemClick
        ).apply {
            fragments.put(hashCode, this)
        }

    }

    override fun openGraphicPage(
        context: Context,
        checked: String
    ) {
        context.startActivity(
            Intent(context, QjWeatherGraphicActivity::class.java).also {
                it.putExtras(
                    Bundle().also { bundle ->
                        bundle.putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            checked
                        )
                    })
            })

    }
}
