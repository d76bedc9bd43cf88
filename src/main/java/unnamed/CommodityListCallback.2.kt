package unnamed

import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CommodityListCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val helper: DrawCommodityHelper,
    private val statKey: String,
    private val scene: String,
) : (List<QjCommodityBean>?) -> Unit {

    override fun invoke(list: List<QjCommodityBean>?) {
        if (list.isNullOrEmpty()) {
            if (cont.isActive) {
                cont.resume(false)
            }
            return
        }

        ZoneRepository.loadZones(
            ZoneListAdRequest(
                helper,
                statKey,
                cont,
                list,
                scene,
            )
        )
    }
}
