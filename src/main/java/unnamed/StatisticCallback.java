/*
 * Both callbacks do nothing by default, so an implementer overrides only the events it reports.
 */
package unnamed;

/**
 * Reports the showing and clicking of an operation (yyw) card to statistics.
 */
public interface StatisticCallback {

    default void onShow(String pageName) {
    }

    default void onClick(String pageName, String traceId) {
    }
}
