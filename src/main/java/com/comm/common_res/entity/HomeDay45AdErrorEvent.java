package com.comm.common_res.entity;

/** The 45-day unlock ad failed. */
public class HomeDay45AdErrorEvent {
}
