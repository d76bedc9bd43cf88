package unnamed

/**
 *
 * 数据回调传给h5页面
 */

interface JsCallback : JsBaseCallback {
    /**
     * 回传js数据
     */
    fun jsCallback(callbackMethod: String, callbackParams: String)
}
