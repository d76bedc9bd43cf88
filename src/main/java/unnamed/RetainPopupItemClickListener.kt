/*
 * Handles a tap on a carousel item. It reads the position stored in the view's tag and hands it to
 * RetainAdListener. It then logs the click with all commodity names joined by the controller.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.taldalin.tianqi.R

class RetainPopupItemClickListener(
    private val retainListener: RetainAdListener,
    private val source: String,
    private val controller: LuckDrawAdController
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // The tapped view must carry an Int under R.id.position, otherwise the cast throws.
        retainListener.onItemSelected(v!!.getTag(R.id.position) as Int)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            source,
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf()),
            retainListener.adapter?.data?.let { controller.joinCommodityNames(it) }
        )
    }

}
