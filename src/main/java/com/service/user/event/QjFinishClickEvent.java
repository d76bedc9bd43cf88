package com.service.user.event;

/** Posted when the user leaves the account pages with the finish button. */
public class QjFinishClickEvent {
}
