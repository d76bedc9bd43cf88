package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * non-blocking 方式挂起协程, 一定时间后恢复协程的调用
 * @param timeMillis 挂起协程的时间，单位：毫秒
 */
suspend fun delay(timeMillis: Long) {
    // 如果时间小于等于0,无需等待,直接返回
    if (timeMillis <= 0) return
    return suspendCancellableCoroutine sc@{
        if (timeMillis < Long.MAX_VALUE) {
            // 协程的拦截器是DelayProvider，就使用DelayProvider的scheduleResume进行延时并将其挂起
            getDelay(it.context).pause(timeMillis, it)
        }
    }
}

/**
 * 获取协程的延时管理器
 * @param context 协程上下文
 * @return 返回协程上下文的Element, 如果协程上下文所用的拦截器是可延时的,返回协程的拦截器, 否则返回DefaultDelay的实例
 */
fun getDelay(context: CoroutineContext): DelayProvider {
    return context[ContinuationInterceptor] as? DelayProvider ?: DefaultDelay.executor
}
