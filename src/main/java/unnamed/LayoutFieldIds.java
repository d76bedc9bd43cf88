/*
 * Holds one constant id; the private constructor prevents instances.
 */
package unnamed;

/**
 * Field ids of the video page's data binding: the included control bar.
 */
public final class LayoutFieldIds {
    public static final int includeCtrlLayout = 1;

    private LayoutFieldIds() {
    }
}
