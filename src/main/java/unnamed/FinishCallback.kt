package unnamed

/**
 * 回调结果处理
 */
interface FinishCallback {
    fun onFinish(isSuccess: Boolean)
}
