/*
 * Only a second name for SelectionManager; the private constructor keeps it from being
 * instantiated.
 */
package unnamed;

/** The preview's name of the album's selection: the same list as {@link SelectionManager}. */
public final class ImageSelection extends SelectionManager {
    private ImageSelection() {
    }
}
