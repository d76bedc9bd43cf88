// Stand-in for the support library's NestedScrollingChildHelper (support-v4 is not on the class path; the served SmartRefreshLayout
// 2.x kernel is built against it): the androidx class under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
