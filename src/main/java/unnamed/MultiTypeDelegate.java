/*
 * Maps item types to layout resource ids in a SparseIntArray; registerItemType returns this for
 * chaining, and getLayoutId gives 0 for an unregistered type.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Several item layouts in one list (the 2.x adapter way): the subclass tells each item's type, and each
 * type is registered with its layout.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(T item);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int type) {
        return layouts.get(type, 0);
    }
}
