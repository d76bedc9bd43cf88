// Stand-in for the support library's ScrollingView (support-v4 is not on the class path; the served SmartRefreshLayout
// 2.x kernel is built against it): the androidx class under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
