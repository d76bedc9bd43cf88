/** Stand-in for the rich ad SDK's trace events (the SDK is not served): the event of an ad request sent. */
package com.rich.adcore.model

enum class RcExTraceEvent {
    APP_REQUEST
}
