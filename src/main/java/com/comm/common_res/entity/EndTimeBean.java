/*
 * The fields are public strings preset to zeros, so an unfilled bean displays as an all-zero time.
 */
package com.comm.common_res.entity;

/**
 * A remaining time split for a countdown display, each part two digits ("05"); millisecond one digit.
 */
public class EndTimeBean {
    public String day = "00";
    public String hour = "00";
    public String minutes = "00";
    public String second = "00";
    public String millisecond = "0";
}
