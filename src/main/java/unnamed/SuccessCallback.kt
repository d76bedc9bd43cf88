/*
 * Callback that receives a result on success; the data may be null.
 */
package unnamed

interface SuccessCallback<T> {

    /**
     * 成功回调
     */
    fun onSuccess(data: T?)
}
