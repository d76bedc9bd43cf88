/*
 * Wraps one fastjson JSONScanner over the given text. Run a scan first, then read getCalendar for
 * the date it parsed, and call close when the reader is no longer needed.
 */
package unnamed;

import com.alibaba.fastjson.parser.JSONScanner;

import java.util.Calendar;

/** Reads a date out of a JSON string value: fastjson's JSONScanner. */
public class JsonStringReader {
    private final JSONScanner scanner;

    public JsonStringReader(String text) {
        scanner = new JSONScanner(text);
    }

    /** Whether the whole text is an ISO 8601 date (then {@link #getCalendar} holds it). */
    public boolean parseIso8601() {
        return scanner.scanISO8601DateIfMatch();
    }

    public boolean scanIsoDate(boolean strict) {
        return scanner.scanISO8601DateIfMatch(strict);
    }

    public Calendar getCalendar() {
        return scanner.getCalendar();
    }

    public void close() {
        scanner.close();
    }
}
