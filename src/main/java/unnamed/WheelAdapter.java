/*
 * Items are read by index, from 0 to getItemsCount() minus one.
 */
package unnamed;

/** Supplies a picker wheel's items. */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
