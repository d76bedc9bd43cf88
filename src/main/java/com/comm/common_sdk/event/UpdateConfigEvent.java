package com.comm.common_sdk.event;

/** The remote config was loaded again: pages re-read their switches. */
public class UpdateConfigEvent {
}
