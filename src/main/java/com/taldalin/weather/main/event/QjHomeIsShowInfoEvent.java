/*
 * Has no fields, so only its type tells receivers which event arrived.
 */
package com.taldalin.weather.main.event;

public class QjHomeIsShowInfoEvent {
}
