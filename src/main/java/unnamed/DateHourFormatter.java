/*
 * Holds a calendar and a formatter for yyyy_MM_dd_HH text in the default locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateHourFormatter {

    public Calendar calendar;
    public SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy_MM_dd_HH", Locale.getDefault());

}
