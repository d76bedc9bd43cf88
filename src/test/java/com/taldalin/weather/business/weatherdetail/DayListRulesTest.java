/*
 * Checks two list rules against synthetic days built from the current date. ForecastListFilter
 * drops days before today, caps the list at 45, keeps a list without today unchanged and turns
 * null into an empty list. QjWeatherTopAdapter pads the day tabs with blank cells so the first day
 * falls under its weekday in a Monday-first week.
 */
package com.taldalin.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;

import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.weather.business.weatherdetail.adapter.QjWeatherTopAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ForecastListFilter;

/** The rules of the day lists: the forecast starts today and holds at most 45 days; the day tabs line up under Monday-first weeks. */
@RunWith(RobolectricTestRunner.class)
public class DayListRulesTest {

    /**
     * Clones the start so the caller's calendar is left as it was. Each entry carries only its
     * date in millis, one day apart, with every other field null, zero or false.
     */
    private static List<D45WeatherX> days(Calendar first, int count) {
        List<D45WeatherX> days = new ArrayList<>();
        Calendar day = (Calendar) first.clone();
        for (int i = 0; i < count; i++) {
            days.add(new D45WeatherX(day.getTimeInMillis(), null, null, null, null, null, null, null, null, null, null, null, 0, false));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Test
    public void forecastDropsPastDaysAndKeepsAtMost45() {
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);
        // 60 days from three days ago: the three past days are dropped, leaving 57 from today,
        // then capped at 45.
        List<D45WeatherX> filtered = ForecastListFilter.filterFutureForecast(days(threeDaysAgo, 60));
        assertEquals(45, filtered.size());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(filtered.get(0).getDate());
        // Only the day of the year is compared, since the time of day comes from the clock the
        // list was built with.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));

        // without today in the list, the list is kept as it is
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        // The list starts a week ahead with no today in it, so all 10 days are kept.
        assertEquals(10, ForecastListFilter.filterFutureForecast(days(nextWeek, 10)).size());
        assertEquals(0, ForecastListFilter.filterFutureForecast(null).size());
    }

    @Test
    public void dayTabsStartUnderTheirWeekday() {
        // Each pair is the first day's weekday and the blank cells expected before it: Monday 0,
        // Wednesday 2, Sunday 6.
        int[][] cases = {{Calendar.MONDAY, 0}, {Calendar.WEDNESDAY, 2}, {Calendar.SUNDAY, 6}};
        for (int[] c : cases) {
            Calendar first = Calendar.getInstance();
            // Moves the date within the current week to the wanted weekday; only the weekday
            // matters for the padding.
            first.set(Calendar.DAY_OF_WEEK, c[0]);
            QjWeatherTopAdapter adapter = new QjWeatherTopAdapter(RuntimeEnvironment.getApplication(), days(first, 15), null, false);
            // 15 day cells plus the blanks, for example 15 + 2 = 17 when the first day is a
            // Wednesday.
            assertEquals("blank cells before the first day", 15 + c[1], adapter.getItemCount());
        }
    }
}
