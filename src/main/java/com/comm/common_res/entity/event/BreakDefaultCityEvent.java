package com.comm.common_res.entity.event;

/** The default city was given up (the home page re-chooses the first followed city). */
public class BreakDefaultCityEvent {
}
