/*
 * Suspendable task that, when invoked, passes its today and 45-day beans to the view model's
 * addItemNotify with fixed arguments; the task scope is not used.
 */
package com.taldalin.weather.business.voice.vm

import com.taldalin.weather.main.bean.item.QjVideo45DayItemBean
import com.taldalin.weather.main.bean.item.QjVideoTodayItemBean

import unnamed.TaskScope

class AddItemNotifyTask(
    private val viewModel: QjVoiceViewModel,
    private val todayBean: QjVideoTodayItemBean,
    private val days45Entity: QjVideo45DayItemBean
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        viewModel.addItemNotify(todayBean, days45Entity, 82, true)
    }
}
