/*
 * Supplies a new CountDownHelper, built with an empty string, each call.
 */
package com.module.redpacket.activity

import unnamed.CountDownHelper

object EmptyStringSupplier: () -> CountDownHelper{
    override fun invoke(): CountDownHelper {
        return CountDownHelper("")
    }
}
