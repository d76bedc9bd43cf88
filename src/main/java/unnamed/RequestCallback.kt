/*
 * Callback for a data request; both methods default to no-ops, so an implementer overrides only
 * what it needs.
 */
package unnamed

/**
 * 数据请求回调
 */
interface RequestCallback {
    fun onFailed(code: Int, msg: String?) {}
    fun onSuccess() {}
}
