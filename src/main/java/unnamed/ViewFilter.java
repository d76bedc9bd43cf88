/*
 * Two checks the refresh layout asks of its content view, one for each edge.
 */
package unnamed;

import android.view.View;

/** Decides whether a content view can still scroll at its start (refresh) or end (load more). */
public interface ViewFilter {
    boolean acceptsStart(View view);

    boolean acceptsEnd(View view);
}
