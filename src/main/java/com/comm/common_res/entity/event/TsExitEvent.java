package com.comm.common_res.entity.event;

/** The app is about to exit (the home page stops its work). */
public class TsExitEvent {
}
