/*
 * Two values; a fresh location result starts at PERMISSION_DENY until it is told otherwise.
 */
package com.zalrilor.locationservice.bean

/** Whether the location service may locate the device. */
enum class PermissionStatus {
    PERMISSION_GRANTED, PERMISSION_DENY
}
