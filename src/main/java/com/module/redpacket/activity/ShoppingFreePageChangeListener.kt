/*
 * Keeps the adapter's selection in step with the page an OverFlyingLayoutManager carousel settles
 * on.
 */
package com.module.redpacket.activity

import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.module.redpacket.adapter.QjShoppingFreeAdapter

/** Marks the commodity that the red packet page's carousel turned to as the selected one. */
class ShoppingFreePageChangeListener(private val adapter: QjShoppingFreeAdapter) : OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // Skips clickTag when the page is already the selected index, so settling on the same page
        // again triggers nothing.
        if (adapter.selectIndex != position) {
            adapter.clickTag(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
