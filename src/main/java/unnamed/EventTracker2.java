/*
 * Each call passes a new empty map, so the custom event carries no parameters and its code goes to
 * QjStatistic unchanged.
 */
package unnamed;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

/** Statistics of a single event without parameters: handed on to the app's statistics as a custom event. */
public final class EventTracker2 {
    private EventTracker2() {
    }

    public static void track(String eventCode) {
        QjStatistic.onCustom(eventCode, new HashMap<>());
    }
}
