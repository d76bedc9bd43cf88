/*
 * Read access to a list's visible position range and to its child views by index.
 */
package unnamed;

import android.view.View;

/** The visible part of a list: its first and last visible positions and its children. */
public interface VisibleItemAccess {
    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    View getChildAt(int index);
}
