/*
 * A single method through which a fragment can consume the back press itself.
 */
package com.component.modifycity.callbacks

/**
 * Fragment 自行处理返回键: 处理了返回 true
 */
interface QjFragmentBackHandler {
    fun onBackPressed(): Boolean
}
