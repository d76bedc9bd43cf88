/*
 * DeliverCommoditiesCallback is a suspend function of a TaskScope that ignores the scope and hands
 * its stored commodity list, possibly null, to the callback.
 */
package unnamed

import com.service.user.bean.QjCommodityBean

/**
 * 将商品列表回传给回调
 */
class DeliverCommoditiesCallback(
    private val block: (List<QjCommodityBean>?) -> Unit,
    private val list: List<QjCommodityBean>?
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        block(list)
    }
}
