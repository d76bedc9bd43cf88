package com.comm.common_sdk.event;

/** Ads should be requested again (after a refresh or coming back). */
public class UpdateAdEvent {
}
