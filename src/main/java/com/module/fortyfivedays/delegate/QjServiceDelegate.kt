/*
 * Implements the forty-five-day service under an ARouter path, so callers can open the
 * forty-five-day screen and obtain its views through the FortyFiveDaysService interface. Opening
 * starts QjFortyFiveDaysActivity with the caller's source as an extra. Top weather views are built
 * fresh on every call. Daily list views are kept in itemViewCache under the caller-supplied key
 * and refreshed in place when the same key comes back.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemView
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew
import com.service.fortyfive.FortyFiveDaysService

import unnamed.StringDecoder
import unnamed.TemperatureItem

@Route(path = "/fortyFiveDays/service")
class QjServiceDelegate : FortyFiveDaysService {

    override fun init(context: Context?) {

    }

    override fun openFortyFiveDays(context: Context, source: String) {
        val intent = Intent(context, QjFortyFiveDaysActivity::class.java)
        // The extra's key comes from StringDecoder, so the activity must read it with the same
        // decoded key to get the source back.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    override fun createTopWeatherView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup {
        return QjFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition,
            source
        )
    }

    /**
     * Maps each caller key to the view built for it; this class only adds entries and never
     * removes them.
     */
    @JvmField
    val itemViewCache = HashMap<String, QjFortyFiveDaysItemViewNew>()

    override fun createDailyListView(
        context: Context,
        hashCode: String,
        data: List<D45WeatherX>
    ): ViewGroup {
        // On a cache hit the passed context is ignored and only the new data is pushed in, so a
        // second call with the same key returns the very same view instance.
        var itemView = itemViewCache[hashCode]
        if (itemView != null) {
            itemView.refreshData(data)
        } else {
            itemView = QjFortyFiveDaysItemViewNew(context, data)
            itemViewCache[hashCode] = itemView
        }
        return itemView
    }

}
