package com.service.main.event

/** A feedback was submitted: the pages of the feedback flow close. */
class QjFeedbackCommitSuccessEvent
