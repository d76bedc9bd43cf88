package com.service.user.event;

/**
 * Event without data (see its name).
 */
public class QjPaidCardPayEndEvent {
}
