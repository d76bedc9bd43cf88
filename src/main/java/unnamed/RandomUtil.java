/*
 * Draws a number with the given count of digits from a shared Random. For 3 digits, the result is
 * 100 plus the truncated product of nextDouble() and 899.
 */
package unnamed;

import java.util.Random;

public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A random number of the given count of digits. */
    public static long getRandom(int digits) {
        long min = (long) Math.pow(10, Math.max(0, digits - 1));
        long max = (long) Math.pow(10, digits) - 1;
        return min + (long) (RANDOM.nextDouble() * (max - min));
    }
}
