package unnamed

/** The order check's callback under the name CheckLoginLambda uses. */
typealias OrderCallback = OrderCheckCallback
