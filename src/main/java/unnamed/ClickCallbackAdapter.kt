/*
 * Adapts a lambda to a click listener, reporting each click to Tracker before calling the lambda.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker

internal class ClickCallbackAdapter(val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        callback(v)
    }
}
