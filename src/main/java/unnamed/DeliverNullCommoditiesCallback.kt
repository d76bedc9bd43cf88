/*
 * DeliverNullCommoditiesCallback is a suspend function of a TaskScope that ignores the scope and
 * always calls the callback with null.
 */
package unnamed

import com.service.user.bean.QjCommodityBean

/**
 * 以空结果回调商品列表
 */
class DeliverNullCommoditiesCallback(
    private val block: (List<QjCommodityBean>?) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        block(null)
    }
}
