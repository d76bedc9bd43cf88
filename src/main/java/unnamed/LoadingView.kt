/*
 * Loading-state view contract; implementers must supply only showMessage.
 */
package unnamed

interface LoadingView {
    /**
     * 显示加载状态
     */
    fun showLoading() {}

    /**
     * 隐藏加载状态
     */
    fun hideLoading() {}

    /**
     * 显示信息
     */
    fun showMessage(message: String)
}
