/*
 * Treats null and zero-length text alike as empty.
 */
package unnamed;

public final class CharSequenceUtils {
   public static boolean isEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }
}
