/*
 * Static wrappers over SmartUtil's checks that pass on the touch point and, for the end check, the
 * strict flag unchanged.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/** Whether a content view under a touch point is at its start or end: the refresh library's checks. */
public final class ViewFilters {

    public static boolean acceptsStart(View view, PointF pivot) {
        return SmartUtil.canRefresh(view, pivot);
    }

    public static boolean acceptsEnd(View view, PointF pivot, boolean strict) {
        return SmartUtil.canLoadMore(view, pivot, strict);
    }
}
