package unnamed

/** What the panorama service is told a feedback is about: the same as [PanoramaFeedback]. */
typealias FeedbackInfo = PanoramaFeedback
