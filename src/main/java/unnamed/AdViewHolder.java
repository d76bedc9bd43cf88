/*
 * A plain holder; container stays null until a caller sets it.
 */
package unnamed;

import android.view.ViewGroup;

/** Where a feed ad's view goes: the container of its slot. */
public class AdViewHolder {
    public ViewGroup container;
}
