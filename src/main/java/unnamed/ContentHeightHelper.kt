/*
 * Computes a content height in pixels for an Activity by subtracting fixed bars from the window's
 * visible frame, with a floor.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import com.taldalin.tianqi.R

class ContentHeightHelper {

    companion object {


        /**
         * Subtracts 239dp, the tab dimension (truncated to Int) and 44dp from the visible frame
         * height. E.g. 2000 - 717 - 150 - 132 = 1001 px, which is returned unless minHeight is at
         * least 1001, in which case minHeight is returned.
         */
        fun getContentHeight(mActivity: Activity): Int {
            val rect = Rect()
            mActivity.window.decorView.getWindowVisibleDisplayFrame(rect)
            var contentHeight = 0
            val statusBarHeight = DisplayUtils.dp2px(mActivity, 44f)
            val bottomHeight = DisplayUtils.dp2px(mActivity, 239f)
            val tabHeight = mActivity.resources.getDimension(R.dimen.bg_main_tab_height)

            contentHeight =
                rect.height() - bottomHeight - tabHeight.toInt() - statusBarHeight
            val minHeight = DimenUtil.getDimensionPixelSize(mActivity, R.dimen.dp_349)


            return if (contentHeight <= minHeight) {
                minHeight
            } else {
                contentHeight
            }
        }



    }
}
