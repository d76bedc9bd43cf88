/*
 * Single-field answer whose today text the caller decodes itself.
 */
package com.comm.common_sdk.base.response;

/** Answer of the followed cities' weather request (WeatherApi10.getAttention): their weather of today, as encoded JSON text. */
public class AttentionResponse {
    public String today;
}
