/*
 * All four constants share the event code "typhoon_click". They differ by element position, "1" to
 * "4", and by content string, all fixed at construction in final fields.
 */
package com.component.statistic.event;

/** Click events of the typhoon page: event code, element position and content for the statistics. */
public enum QjStatisticItem {
    TYPHOON_LOCATION("typhoon_click", "1", "location"),
    TYPHOON_REFRESH("typhoon_click", "2", "refresh"),
    TYPHOON_PLUS("typhoon_click", "3", "zoom_in"),
    TYPHOON_MINUS("typhoon_click", "4", "zoom_out");

    public final String eventCode;
    public final String elementPosition;
    public final String elementContent;

    QjStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
