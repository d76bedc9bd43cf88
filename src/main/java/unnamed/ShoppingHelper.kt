/*
 * Creates a DrawCommodityHelper for the activity and list callback, starts its draw with a decoded
 * argument, and returns the Job so the caller can cancel it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job

/** The shopping popup's flow (QjShoppingTask): the commodity draw helper run for the shopping order. */
object ShoppingHelper {
    @JvmStatic
    fun startAsync(activity: FragmentActivity, callback: ListCallback): Job =
        DrawCommodityHelper(activity, callback).startDrawAsync(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
