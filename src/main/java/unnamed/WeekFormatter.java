/*
 * A null date gives an empty string and any other date gives DateUtils3's week text. format is
 * static and works whether or not init has run.
 */
package unnamed;

import java.util.Date;

/** The weekday name of a forecast day, as the 15-day card heads its columns. */
public final class WeekFormatter {
    public static WeekFormatter instance;

    private WeekFormatter() {
    }

    public static void init() {
        instance = new WeekFormatter();
    }

    public static String format(Date date) {
        return date == null ? "" : DateUtils3.formatWeek(date);
    }
}
