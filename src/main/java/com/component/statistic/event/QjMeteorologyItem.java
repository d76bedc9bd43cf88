/*
 * An enum with one constant that supplies the element-content string "chart" for statistic events.
 */
package com.component.statistic.event;

/** Shown parts of the meteorology (weather chart) card. */
public enum QjMeteorologyItem {
    CHART("chart");

    public final String elementContent;

    QjMeteorologyItem(String elementContent) {
        this.elementContent = elementContent;
    }
}
