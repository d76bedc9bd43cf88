/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.taldalin.weather.events;

public class QjLocationCitySelectEvent {
}
