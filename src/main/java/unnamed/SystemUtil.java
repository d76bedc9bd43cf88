/*
 * Small System helpers for stderr output and for reading JVM system properties.
 */
package unnamed;

public final class SystemUtil {
    /**
     * 系统打印
     */
    public static final void printLine(String msg) {
        // String concatenation turns a null msg into the text null.
        String text = "" + msg;
        System.err.println(text);
    }

    public static boolean getBooleanProperty(String name) {
        String value = getSystemProperty(name);
        if (value == null) {
            return false;
        } else {
            // Only a case-insensitive match of true gives true; missing or other values give
            // false.
            return value.equalsIgnoreCase("true") ? true : false;
        }
    }

    public static String getSystemProperty(String name) {
        if (name == null) {
            throw new IllegalArgumentException("null input");
        } else {
            String value = null;

            // A SecurityException from the lookup is swallowed and reported as null, the same as a
            // missing property.
            try {
                value = System.getProperty(name);
            } catch (SecurityException ignored) {
                ;
            }

            return value;
        }
    }

    public static final void reportException(String msg, Throwable e) {
        System.err.println(msg);
        System.err.println("Reported exception:");
        e.printStackTrace();
    }
}
