/*
 * Runs a delayed draw flow for a FragmentActivity and reports a Boolean to the callback.
 * startDrawAsync launches OrderLaunchBlock, which matches the order type, waits the delay
 * configured for a position, then either loads an ad over the commodity list or loads the
 * entrance; any other type reports false at once. Both paths suspend on
 * ZoneRepository.loadCommodities and are resumed by listener objects handed the continuation.
 * Commodity picks rotate through the list, with picked uuids saved in PreferenceStore per group
 * flag so later refreshes prefer items not shown yet.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.main.WeatherMainService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DrawCommodityHelper(
    val activity: FragmentActivity,
    val callback: ListCallback,
) {

    // --- Service Factories ---

    object UserServiceFactory : Function0<QjUserService> {
        override fun invoke(): QjUserService = ServiceLocator2.getInstance().navigation(QjUserService::class.java)
    }

    object EmptyCommodityFactory : Function0<WeatherMainService> {
        override fun invoke(): WeatherMainService = ServiceLocator2.getInstance().navigation(WeatherMainService::class.java)
    }

    /**
     * A suspend function value so it can be passed straight to launch as the block; inner so it
     * reaches the helper's callback and suspend methods.
     */
    inner class OrderLaunchBlock(private val type: String) : suspend (TaskScope) -> Unit {
        override suspend fun invoke(scope: TaskScope) {
            if (type == tx1.a(byteArrayOf(), byteArrayOf())) {
                val time = getDurationMillis(tx1.a(byteArrayOf(), byteArrayOf()))
                // getDurationMillis gives 0 when the position has no config, and delay(0) returns
                // at once, so the load then starts without waiting.
                delay(time)

                val result = showAdSuspend()

                callback.onResult(result)
            } else if (type == tx1.a(byteArrayOf(), byteArrayOf())) {
                val time = getDurationMillis(tx1.a(byteArrayOf(), byteArrayOf()))
                delay(time)

                val result = loadEntranceSuspend()
                callback.onResult(result)
            } else {
                callback.onResult(false)
            }
        }
    }


    val userService by lazy { ServiceLocator2.instance.getService(QjUserService::class.java) }

    internal fun joinCommodityNames(list: List<QjCommodityBean>): String =
        list.map { it.commodityName }.joinToString(ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Configured seconds become milliseconds, for example 3 becomes 3000; a position with no
     * config gives 0.
     */
    internal fun getDurationMillis(position: String): Long = AdManager4.instance.getConfig(position)
        ?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0L

    fun loadSavedUuids(isGroup: Boolean): MutableList<String> {
        val key = if (isGroup) ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()) else ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf())
        val raw = PreferenceStore.instance.getString(key, "") ?: ""
        return raw.split(*arrayOf<String>()).toMutableList()
    }

    internal fun saveUuids(list: List<String>, isGroup: Boolean) {
        val key = if (isGroup) ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()) else ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf())
        PreferenceStore.instance.putString(key, list.joinToString(ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    // Picks up to listSize commodities whose uuid was not picked before; once too few are left,
    // the saved uuids are cleared and the pick starts over.
    internal fun pickCommodities(
        pojos: List<QjCommodityBean>,
        listSize: Int,
        isGroup: Boolean,
    ): ArrayList<QjCommodityBean> {
        // Starts from the persisted uuids, so items picked in earlier calls are skipped.
        val chosen = loadSavedUuids(isGroup)
        val result = ArrayList<QjCommodityBean>()
        fun fill() {
            for (i in pojos.indices) {
                // Checking the result as well means the second pass cannot add an item the first
                // pass already took.
                if (chosen.contains(pojos[i].uuid) || result.any { it.uuid == pojos[i].uuid }) continue
                result.add(pojos[i])
                chosen.add(pojos[i].uuid)
                // Saved after every add, so the store matches the picks even when the loop returns
                // early.
                saveUuids(chosen, isGroup)
                if (result.size >= listSize) {
                    return
                }
            }
        }

        fill()
        // Example: five items, listSize 3, four uuids saved: the first pass adds the one unsaved
        // item, then the saved list is cleared and the second pass adds the first two others. With
        // fewer distinct items than listSize the result stays short.
        if (result.size < listSize) {
            chosen.clear()
            saveUuids(chosen, isGroup)
            fill()
        }
        return result
    }

    /**
     * The returned Job lets the caller cancel the delay or the pending load.
     */
    fun startDrawAsync(order: String): Job = AppScope.launch(SchedulerRegistry.getBridge(), block = OrderLaunchBlock(order))

    internal suspend fun loadEntranceSuspend(
        position: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()),
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            ZoneRepository.loadCommodities(CommodityListCallback(cont, this, position, elementContent))
        }

    internal suspend fun showAdSuspend(
        position: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = ByteArrayDecoder.decode(byteArrayOf(), byteArrayOf()),
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            ZoneRepository.loadCommodities { list ->
                if (list != null && list.isNotEmpty()) {
                    // Starts empty and goes to LuckDrawAdListener along with the continuation,
                    // which that listener resumes.
                    val dialogRef = AtomicReference<BaseCenterDialogLife?>()
                    val params = OsAdRequestParams()
                    params.setActivity(this@DrawCommodityHelper.activity).setAdPosition(position)
                    AdManager4.instance.loadAd(params, LuckDrawAdListener(dialogRef, this@DrawCommodityHelper, cont, elementContent, position, list))
                } else if (cont.isActive) {
                    cont.resume(false)
                }
            }
        }

    internal fun refreshAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int,
        isGroup: Boolean,
    ) {
        // A null adapter changes nothing and records no statistic.
        val ad = adapter ?: return
        ad.setNewData(pickCommodities(pojos, listSize, isGroup))
        // Names come from the adapter's data, which now holds the list just picked.
        QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, joinCommodityNames(ad.data))
    }
}
