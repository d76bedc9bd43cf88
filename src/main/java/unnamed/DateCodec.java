/*
 * Converts dates to and from JSON text as one shared serializer and deserializer. write checks the
 * serializer features in a fixed order and emits one of the following: null, a string from a date
 * format, a class-tagged wrapper, an ISO-8601 string, or plain epoch milliseconds. createObject
 * accepts a Date, a Number or a String. For a string it tries, in turn, ISO parsing, the parser's
 * configured date format, an ISO date with a trailing zone id, and finally a long of milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateCodec extends AbstractValueDeserializer implements ObjectWriter
{
    /**
     * The class declares no fields of its own, so callers share this single instance.
     */
    public static final DateCodec INSTANCE = new DateCodec();

    @Override
    public void write(SerializerWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        CharWriter out = serializer.out;

        if (object == null) {
            out.writeNull();
            return;
        }

        final Date date;
        if (object instanceof Date) {
            date = (Date) object;
        } else {
            // Values that are not Dates are converted through TypeUtils.castToDate before any
            // format is chosen.
            date = TypeUtils.castToDate(object);
        }

        // A date-format setting outranks class names and ISO output. When no format is configured,
        // a default-pattern format is built on each call, using the serializer's locale and time
        // zone.
        if (out.isEnabled(SerializerFeature.WriteDateUseDateFormat)) {
            DateFormat format = serializer.getDateFormat();
            if (format == null) {
                format = new SimpleDateFormat(JsonConstants.DEFAULT_DATE_PATTERN, serializer.locale);
                format.setTimeZone(serializer.timeZone);
            }
            out.writeString(format.format(date));
            return;
        }

        // Type information is written only when the runtime class differs from the declared field
        // type. A plain Date becomes a wrapped millisecond value. A subclass becomes an object
        // with a type key and a "val" field.
        if (out.isEnabled(SerializerFeature.WriteClassName)
            && object.getClass() != fieldType ) {
            if (object.getClass() == Date.class) {
                out.write("");
                out.writeLong(((Date) object).getTime());
                out.write(')');
            } else {
                out.write('{');
                out.writeFieldName(JsonConstants.TYPE_KEY);
                serializer.writeString(object.getClass().getName());
                out.writeFieldValue(',', "val", ((Date) object).getTime());
                out.write('}');
            }
            return;
        }

        long time = date.getTime();
        if (out.isEnabled(SerializerFeature.UseISO8601DateFormat)) {
            char quoteChar = out.isEnabled(SerializerFeature.UseSingleQuotes) ? '\'' : '"';
            out.write(quoteChar);
            Calendar calendar = Calendar.getInstance(serializer.timeZone, serializer.locale);
            calendar.setTimeInMillis(time);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March gives 2 and is written as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            int millis = calendar.get(Calendar.MILLISECOND);
            char[] buf;
            // There are three layouts: one with milliseconds when they are non-zero, a date-only
            // form when the time of day is exactly midnight, and a form down to seconds otherwise.
            if (millis != 0) {
                buf = "".toCharArray();
                DigitUtils.writeDigits(millis, 23, buf);
                DigitUtils.writeDigits(second, 19, buf);
                DigitUtils.writeDigits(minute, 16, buf);
                DigitUtils.writeDigits(hour, 13, buf);
                DigitUtils.writeDigits(day, 10, buf);
                DigitUtils.writeDigits(month, 7, buf);
                DigitUtils.writeDigits(year, 4, buf);
            } else if (second == 0 && minute == 0 && hour == 0) {
                buf = "".toCharArray();
                DigitUtils.writeDigits(day, 10, buf);
                DigitUtils.writeDigits(month, 7, buf);
                DigitUtils.writeDigits(year, 4, buf);
            } else {
                buf = "".toCharArray();
                DigitUtils.writeDigits(second, 19, buf);
                DigitUtils.writeDigits(minute, 16, buf);
                DigitUtils.writeDigits(hour, 13, buf);
                DigitUtils.writeDigits(day, 10, buf);
                DigitUtils.writeDigits(month, 7, buf);
                DigitUtils.writeDigits(year, 4, buf);
            }
            out.write(buf);

            // Integer division keeps only whole hours: a +05:30 zone gives 19800000 / 3600000 = 5,
            // and the half hour is dropped.
            int offset = calendar.getTimeZone().getOffset(time) / (3600 * 1000);
            if (offset == 0) {
                out.write('Z');
            } else {
                // Single-digit hours get a leading 0, so offset 5 is written "+05", -3 is written
                // "-03" and -10 is written "-10".
                if (offset > 9) {
                    out.write('+');
                    out.writeInt(offset);
                }
                else if (offset > 0) {
                    out.write('+');
                    out.write('0');
                    out.writeInt(offset);
                } else if (offset < -9) {
                    out.write('-');
                    out.writeInt(-offset);
                } else if (offset < 0) {
                    out.write('-');
                    out.write('0');
                    out.writeInt(-offset);
                }

                out.append("");
            }
            out.write(quoteChar);
        } else {
            // With none of the features above enabled, the date is written as a bare number of
            // epoch milliseconds.
            out.writeLong(time);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T createObject(ParserContext parser, Type type, Object fieldName, Object object) {
        if (object == null) {
            return null;
        }

        if (object instanceof Date) {
            return (T) object;
        }

        // Numbers are taken as epoch milliseconds, so 0 becomes the epoch instant.
        if (object instanceof Number) {
            return (T) new Date(((Number) object).longValue());
        }

        if (object instanceof String) {
            String strVal = (String) object;

            if (strVal.length() == 0) {
                return null;
            }

            {
                // ISO parsing is tried first. A Calendar is returned only when the requested type
                // is Calendar, and the reader is closed in finally whether or not the scan
                // succeeds.
                JsonStringReader reader = new JsonStringReader(strVal);
                try {
                    if (reader.scanIsoDate(false)) {
                        Calendar calendar = reader.getCalendar();
                        if (type == Calendar.class) {
                            return (T) calendar;
                        }
                        return (T) calendar.getTime();
                    }
                } finally {
                    reader.close();
                }
            }

            // The configured format is tried only when the string is as long as its pattern, or in
            // one further 22-character case. A ParseException falls through to the later checks.
            if ( strVal.length() == parser.getDateFormatPattern().length()
                || (strVal.length() == 22 && parser.getDateFormatPattern().equals(""))) {
                DateFormat format = parser.getDateFormat();
                try {
                    return (T) format.parse(strVal);
                } catch (ParseException ignore) {
                }
            }

            if (strVal.startsWith("")
                && strVal.endsWith("")) {
                // When the wrapper condition holds, six leading and two trailing characters are
                // cut, leaving the inner value for the checks below.
                strVal = strVal.substring(6, strVal.length() - 2);
            }

            if ("".equals(strVal) || "".equalsIgnoreCase(strVal)
                    || "".equalsIgnoreCase(strVal)) {
                return null;
            }

            // a trailing "|<zone id>" gives the time zone of the date before it
            int index = strVal.lastIndexOf('|');
            // A pipe at index 20 or earlier skips zone handling. TimeZone.getTimeZone yields GMT
            // for an unknown id, and a GMT result is ignored here, so such strings reach
            // Long.parseLong.
            if (index > 20) {
                TimeZone timeZone = TimeZone.getTimeZone(strVal.substring(index + 1));
                if (!"GMT".equals(timeZone.getID())) {
                    String datePart = strVal.substring(0, index);

                    JsonStringReader reader = new JsonStringReader(datePart);
                    try {
                        if (reader.scanIsoDate(false)) {
                            Calendar calendar = reader.getCalendar();
                            calendar.setTimeZone(timeZone);
                            if (type == Calendar.class) {
                                return (T) calendar;
                            }
                            return (T) calendar.getTime();
                        }
                    } finally {
                        reader.close();
                    }
                }
            }

            // Whatever remains is read as epoch milliseconds; non-numeric text throws
            // NumberFormatException.
            long longVal = Long.parseLong(strVal);
            return (T) new Date(longVal);
        }

        // Input that is not a Date, Number or String is rejected.
        throw new JsonParseException("");
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
