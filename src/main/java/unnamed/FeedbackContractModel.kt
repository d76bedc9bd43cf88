package unnamed

/** the help-and-feedback model under the name the activity module gives it */
typealias FeedbackContractModel = FeedbackModel
