/*
 * Single-method interface that reports whether an operation succeeded and can be written as a
 * lambda.
 */
package unnamed

/**
 * 回调结果处理
 */
fun interface FinishCallback {
    fun onFinish(isSuccess: Boolean)
}
