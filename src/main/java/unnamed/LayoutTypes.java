/*
 * Constants only. Each value spells the size's two digits, as 52 for TYPE_5X2.
 */
package unnamed;

/** Sizes of the 5-column desktop widgets. */
public final class LayoutTypes {
    private LayoutTypes() {
    }

    public static final int TYPE_5X1 = 51;
    public static final int TYPE_5X2 = 52;
}
