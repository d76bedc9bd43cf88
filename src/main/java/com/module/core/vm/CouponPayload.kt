package com.module.core.vm

import com.service.user.bean.QjCouponBean

/** A coupon as the coupon list request answers it. */
typealias CouponPayload = QjCouponBean
