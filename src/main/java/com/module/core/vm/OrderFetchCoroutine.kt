/*
 * Runs OrderFetchLambda through SuspendRunner.execute and catches any Exception, including the
 * failure-response throw, printing its stack trace so the failure does not propagate further.
 */
package com.module.core.vm

import unnamed.SuspendRunner
import unnamed.TaskScope

class OrderFetchCoroutine(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val couponId: String?,
    private val model: QjUserViewModel
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            SuspendRunner.execute(OrderFetchLambda(pageIndex, pageSize, couponId, model))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
