/*
 * Holds the outcome of a shopping-cart dialog and decides whether the retain dialog should show.
 */
package com.module.shopping.helper.pojo

/**
 * 购物车弹窗是否需要弹出返回框的封装类
 */
data class QjGoodsDialogResult(
    //是否成功，成功且已取消时需要弹出返回框
    var success: Boolean,
    //是否已取消
    var cancel: Boolean = false,
    //上一次弹窗的位置
    var lastShowPosition: Int = -1
) {
    /**
     * For example, success=true with cancel=false gives false.
     */
    fun needShowRetainDialog() = success && cancel
}
