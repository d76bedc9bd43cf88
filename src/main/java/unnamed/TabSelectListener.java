/*
 * Every method has an empty default body, so implementers override only the events they need. With
 * no abstract method, it cannot be implemented by a lambda.
 */
package unnamed;

/**
 * Tab bar selection: a new tab selected (with the previous index) or the current one clicked again; also the
 * pick callback of SelectPopup (onTabSelected with the picked title and position).
 */
public interface TabSelectListener {
    default void onSelected(int index, int oldIndex) {
    }

    default void onReselected(int index) {
    }

    default void onTabSelected(String title, int position) {
    }
}
