package com.module.core.vm

import com.google.gson.reflect.TypeToken
import com.module.core.pay.bean.QjOrderBean

/** The list type of the order list answer. */
class OrderTypeToken : TypeToken<List<QjOrderBean>>()
