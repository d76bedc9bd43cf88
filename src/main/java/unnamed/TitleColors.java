/*
 * Two colour constants for the title bar: white by default and black for the dark variant.
 */
package unnamed;

import android.graphics.Color;

/** Colours of the home title bar. */
public final class TitleColors {
    public static final int DEFAULT = Color.WHITE;
    public static final int DARK = Color.BLACK;

    private TitleColors() {
    }
}
