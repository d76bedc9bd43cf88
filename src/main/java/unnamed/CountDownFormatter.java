/*
 * format only passes the seconds to TimeFormatter.format and returns its EndTimeBean unchanged;
 * the private constructor prevents instances.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

/**
 * Countdown parts of a remaining time in seconds (see {@link TimeFormatter}).
 */
public final class CountDownFormatter {
    private CountDownFormatter() {
    }

    public static EndTimeBean format(long seconds) {
        return TimeFormatter.format(seconds);
    }
}
