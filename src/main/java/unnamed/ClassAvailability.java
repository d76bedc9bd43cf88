/*
 * Records once, when the class is initialised, whether each of five decoded class names can be
 * loaded, so callers can test for optional libraries through plain boolean constants.
 */
package unnamed;

public class ClassAvailability {

    public static final boolean hasClassA = isClassPresent(StringDecoder.a(
            new byte[]{},
            new byte[]{}));
    public static final boolean hasClassB = isClassPresent(StringDecoder.a(
            new byte[]{},
            new byte[]{}));
    public static final boolean hasClassC = isClassPresent(StringDecoder.a(
            new byte[]{},
            new byte[]{}));
    public static final boolean hasClassD = isClassPresent(StringDecoder.a(
            new byte[]{},
            new byte[]{}));
    public static final boolean hasClassE = isClassPresent(StringDecoder.a(
            new byte[]{},
            new byte[]{}));


    /**
     * Class.forName also initialises the class when it is found; only ClassNotFoundException maps
     * to false, so linkage errors still propagate.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
