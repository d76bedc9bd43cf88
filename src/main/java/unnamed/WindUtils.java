/*
 * Scans the text once, building each run of digits into a number and keeping the largest. Null or
 * digit-free text gives 0. For "3-4级" the runs are 3 and 4, so the result is 4; "12级" gives 12.
 */
package unnamed;

/** Reads the wind level number out of a level text ("3", "3级", "3-4级" gives 3 .. 4: the highest). */
public final class WindUtils {
    private WindUtils() {
    }

    public static int parseLevel(String level) {
        if (level == null) {
            return 0;
        }
        int result = 0;
        int current = -1;
        for (int i = 0; i < level.length(); i++) {
            char c = level.charAt(i);
            if (c >= '0' && c <= '9') {
                current = (current < 0 ? 0 : current * 10) + (c - '0');
            } else if (current >= 0) {
                result = Math.max(result, current);
                current = -1;
            }
        }
        // A run reaching the end of the text, as in "3", is only counted here.
        if (current >= 0) {
            result = Math.max(result, current);
        }
        return result;
    }
}
