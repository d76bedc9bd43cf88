/*
 * Runs when the zone list has loaded. If there are zones, it starts an ad load whose
 * LuckDrawAdCallback gets the zones, commodities and a new empty dialog holder, and that callback
 * later resumes the continuation. If the list is null or empty, it resumes the continuation with
 * false itself.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

/**
 * 专区列表加载完成后加载广告；列表为空时以 false 恢复协程。
 *
 * @param continuation 控制器
 * @param entryId 抽奖入口标识
 */
internal class ZoneListAdRequest(
    private val helper: DrawCommodityHelper,
    private val adPosition: String,
    private val continuation: ResumableContinuation<Boolean>,
    private val commodities: List<QjCommodityBean>,
    private val entryId: String
) : (List<QjZonePojo>?) -> Unit {
    override fun invoke(zonePojos: List<QjZonePojo>?) {
        if (!zonePojos.isNullOrEmpty()) {
            // Each invocation gets its own holder, which the callback's show methods fill and its
            // open and close paths dismiss.
            val dialogRef = AtomicReference<BaseCenterDialogLife?>()
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(this@ZoneListAdRequest.helper.activity)
                .setAdPosition(this@ZoneListAdRequest.adPosition)
            AdManager4.instance().loadAd(
                requestParams,
                LuckDrawAdCallback(continuation, dialogRef, helper, zonePojos, commodities, entryId, adPosition)
            )
        } else if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
