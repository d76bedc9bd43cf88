/*
 * Keeps at most one receiver for the three clock actions, registered on the application context.
 * Each broadcast posts a fresh QjWeatherEvent on the default EventBus without reading the intent.
 * The single instance is created lazily on first access.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.taldalin.weather.main.event.QjWeatherEvent
import org.simple.eventbus.EventBus

/**
 * The home page's receiver of system clock changes (time set, time zone, date): the shown weather
 * belongs to a day, so a clock change asks the home page to refresh (the same event as a day change).
 */
class ReceiverManager private constructor() {
    private var receiver: BroadcastReceiver? = null

    fun register(context: Context?) {
        // A non-null receiver means one is already registered, so repeated calls add nothing.
        if (context == null || receiver != null) return
        val r = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                EventBus.getDefault().post(QjWeatherEvent())
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        // The application context outlives the caller, and unregister reaches the same context
        // through applicationContext.
        context.applicationContext.registerReceiver(r, filter)
        receiver = r
    }

    fun unregister(context: Context?) {
        val r = receiver ?: return
        // The field is cleared before unregistering, so a later register still works even if
        // unregistering throws.
        receiver = null
        try {
            context?.applicationContext?.unregisterReceiver(r)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        val instance: ReceiverManager by lazy { ReceiverManager() }
    }
}
