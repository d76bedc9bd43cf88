/*
 * Callback with three no-op result hooks. onDaysFiltered sends one list to all three, so an
 * implementer overrides only the hook it needs.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

public interface DaysFilterCallback {
    default void onResult(@Nullable ArrayList<D45WeatherX> jsBeanNew) {
    }

    default void onDay3ListLoaded(@Nullable ArrayList<D45WeatherX> day3List) {
    }

    default void onDays3Loaded(ArrayList<D45WeatherX> day3List) {
    }

    /** Called by WeatherListUtils.filterDaysByDate with yesterday, today and tomorrow. */
    default void onDaysFiltered(@Nullable ArrayList<D45WeatherX> list) {
        onResult(list);
        onDay3ListLoaded(list);
        // onDays3Loaded never receives null, because a null list is replaced by an empty one.
        onDays3Loaded(list != null ? list : new ArrayList<>());
    }
}
