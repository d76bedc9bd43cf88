// Stand-in for the design support library's AppBarLayout (not on the class path; the served SmartRefreshLayout 2.x
// kernel is built against it): the material AppBarLayout under the old name, with the old listener type.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

        @Override
        default void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset) {
            // Only layouts created as this subclass reach the old-style method; any other material
            // AppBarLayout fails this cast.
            onOffsetChanged((AppBarLayout) appBarLayout, verticalOffset);
        }
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }
}
