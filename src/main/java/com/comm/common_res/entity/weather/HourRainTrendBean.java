/*
 * Holds one rain-trend point: a start time and a stop time in epoch millis, a raining flag and a
 * sky code. getTime and isToday pick the same reference time, then format it or compare it with
 * today.
 */
package com.comm.common_res.entity.weather;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils3;
import unnamed.StringDecoder;

public class HourRainTrendBean {
    public long rainTime;
    public boolean isRaining;
    public long rainStopTime;
    public String skycon;

    /**
     * Each instance builds its own formatter from a decoded pattern when it is created; getTime
     * passes epoch millis to it.
     */
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}));


    /**
     * When it is raining and a stop time is set, the stop time is used with one decoded suffix;
     * otherwise a non-zero rainTime is used with another suffix. Zero means unset, so both zero
     * gives "". Any exception is printed and also gives "".
     */
    public String getTime() {
        try {
            if (isRaining && 0 != rainStopTime) {
                return format.format(rainStopTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (0 != rainTime) {
                return format.format(rainTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same choice as getTime. A raining bean whose stop time is 0 falls back to rainTime,
     * and a rainTime of 0 returns false without asking DateUtils3.
     */
    public boolean isToday() {
        try {
            if (isRaining && 0 != rainStopTime) {
                return DateUtils3.isSameDay(new Date(rainStopTime), DateUtils3.today());
            } else
                return 0 != rainTime && DateUtils3.isSameDay(new Date(rainTime), DateUtils3.today());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
