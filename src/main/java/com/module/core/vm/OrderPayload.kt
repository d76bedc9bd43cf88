package com.module.core.vm

import com.module.core.pay.bean.QjOrderBean

/** An order as the order list request answers it. */
typealias OrderPayload = QjOrderBean
