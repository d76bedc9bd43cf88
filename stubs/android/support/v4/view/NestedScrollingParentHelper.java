// Stand-in for the support library's NestedScrollingParentHelper (support-v4 is not on the class path; the served SmartRefreshLayout
// 2.x kernel is built against it): the androidx class under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
