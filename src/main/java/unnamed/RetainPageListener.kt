/*
 * Keeps the retain adapter's selected item in step with the page the layout manager settles on;
 * clickTag runs only when the selection actually changes, and scroll-state changes are ignored.
 */
package unnamed

import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class RetainPageListener(private val adapter: QjHomeShoppingRetainAdapter) :
    OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        if (adapter.selectIndex != position) {
            adapter.clickTag(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
