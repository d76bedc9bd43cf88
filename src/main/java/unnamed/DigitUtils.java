/*
 * Digits are written backwards from end - 1, so 123 with end 5 fills buf[2..4]; buf must have room
 * for them.
 */
package unnamed;

/** Writes the digits of a number into a char buffer, ending before an index: fastjson's IOUtils.getChars. */
public final class DigitUtils {
    private DigitUtils() {
    }

    public static void writeDigits(int value, int end, char[] buf) {
        com.alibaba.fastjson.util.IOUtils.getChars(value, end, buf);
    }
}
