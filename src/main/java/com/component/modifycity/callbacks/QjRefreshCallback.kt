/*
 * No result is passed; the call only signals that the refresh has ended.
 */
package com.component.modifycity.callbacks

/**
 * 刷新完成回调
 */
interface QjRefreshCallback {
    fun complete()
}
