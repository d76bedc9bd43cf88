/*
 * Keeps the adapter's selection in step with the page an OverFlyingLayoutManager carousel settles
 * on.
 */
package com.module.redpacket.activity

import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.module.redpacket.adapter.QjShoppingAdapter

/** Marks the commodity that the red packet page's carousel turned to as the selected one. */
class ShoppingPageChangeListener(private val adapter: QjShoppingAdapter) : OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // No clickTag call when the page already equals selectIndex, so a repeat selection of the
        // current page changes nothing.
        if (adapter.selectIndex != position) {
            adapter.clickTag(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
