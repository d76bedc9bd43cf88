package com.module.core.vm

import unnamed.CouponListTypeToken

/** The list type of the coupon list answer. */
typealias CouponTypeToken = CouponListTypeToken
