/*
 * isEmpty treats a null and a zero-length char array alike as empty.
 */
package unnamed;

/** Array helpers. */
public final class ArrayUtils2 {

    public static boolean isEmpty(char[] array) {
        return array == null || array.length == 0;
    }
}
