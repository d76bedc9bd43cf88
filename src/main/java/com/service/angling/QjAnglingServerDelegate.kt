/*
 * ARouter provider with one abstract method. The default startAnglingDetail passes its nullable
 * context and its name straight to that method, so implementers need to override only
 * startAnglingSiteActivity.
 */
package com.service.angling

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Angling (fishing site) service: opens the angling page; startAnglingDetail is its other name.
 */
interface QjAnglingServerDelegate : IProvider {
    fun startAnglingSiteActivity(context: Context?, name: String)

    fun startAnglingDetail(context: Context?, name: String) = startAnglingSiteActivity(context, name)
}
