// Stand-in for the design support library's CoordinatorLayout (not on the class path; the served SmartRefreshLayout
// 2.x kernel is built against it): the androidx CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks the support class's three-argument (style) constructor.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
