package com.service.feedback.event

/** Posted when the user opened the feedback list: the unread-reply marks are cleared. */
class QjFeedbackReplyClearEvent
