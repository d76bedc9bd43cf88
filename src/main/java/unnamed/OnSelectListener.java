/*
 * Both callbacks do nothing by default, so an implementer overrides only the one its widget fires.
 */
package unnamed;

/**
 * Selection in a list popup (the chosen text and position) or in a wheel picker (its value changed).
 */
public interface OnSelectListener {
    default void onSelect(String content, int position) {
    }

    default void onSelectChanged() {
    }
}
