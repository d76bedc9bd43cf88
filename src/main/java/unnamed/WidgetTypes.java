/*
 * Each value spells its size's digits, so 4x2 is 42.
 */
package unnamed;

/** Sizes of the 4-column desktop widgets. */
public final class WidgetTypes {
    private WidgetTypes() {
    }

    public static final int TYPE_4X1 = 41;
    public static final int TYPE_4X2 = 42;
    public static final int TYPE_4X3 = 43;
}
