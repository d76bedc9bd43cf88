/*
 * Runs the red-packet receive check as a suspending block. A packet is receivable when it is
 * enabled outright, or when a stored flag (default false) allows the next one and the packet has a
 * next to receive. If so, the helper tries to show an ad and the callback gets that outcome;
 * otherwise the callback gets false.
 */
package unnamed

import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.CoroutineScope

class ReceiveRedPacketCoroutine(
    private val pojo: RedPacketPojo,
    private val helper: RedPacketAdHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val nextReceiveEnabled = AdRuntime.companion.instance()
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if ((pojo.enableReceive() || (nextReceiveEnabled && pojo.hasNextToReceive()))) {
            val adId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val result = helper.tryShowAd(adId, pojo, nextReceiveEnabled)
            if (result) {
                helper.callback.onResult(true)
            } else {
                helper.callback.onResult(false)
            }
        } else {
            helper.callback.onResult(false)
        }
    }
}
