/*
 * Rounds a floating value to the nearest whole number and returns its decimal text. If rounding
 * throws, it prints the stack trace and returns an empty string.
 */
package unnamed;

/**
 * Float处理
 */
public class FloatFormatter {
    public static String roundToString(double numFloat) {
        try {
            long t = Math.round(numFloat);
            return String.valueOf(t);
        }catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String roundFloatToString(Float numFloat) {
        try {
            // Math.round unboxes the Float, so a null argument throws NullPointerException, which
            // the catch turns into "". For example, -2.5f rounds to -2.
            int t = Math.round(numFloat);
            return String.valueOf(t);
        }catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String format(double numFloat) {
        return roundToString(numFloat);
    }

    public static String format(float numFloat) {
        // The float widens to double and takes the long rounding path, so 1.5f gives "2".
        return roundToString(numFloat);
    }
}
