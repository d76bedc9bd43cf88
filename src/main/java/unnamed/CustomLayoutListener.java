/*
 * customLayout receives the view to configure and returns nothing.
 */
package unnamed;

import android.view.View;

/** Lays out a picker's custom layout. */
public interface CustomLayoutListener {
    void customLayout(View view);
}
