/*
 * Three states of one request; RUNNING is the default that a fresh location result starts with.
 */
package com.zalrilor.locationservice.bean

/** State of a location request. */
enum class LocationStatus {
    LOCATION_RUNNING, LOCATION_SUCCESS, LOCATION_FAILED
}
