package com.comm.common_res.event;

/**
 * Posted (EventBus) when the user's ad-free right changes, so that pages reload without ads.
 */
public class OsNoAdEvent {
}
