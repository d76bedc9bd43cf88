/*
 * Null-tolerant list helpers. copy returns a new list the caller owns, while check hands back the
 * same list, so changes made through it reach the original.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small list helpers of the news lists.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A copy of the list (an empty list for null). */
    public static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The list itself, or an empty list for null. */
    public static <T> List<T> check(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
