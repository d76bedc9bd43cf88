// Stand-in for the support library's ViewPager (support-v4 is not on the class path; the served SmartRefreshLayout
// 2.x kernel is built against it): the androidx class under the old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
