/*
 * Takes the festival lookup result for one calendar day and picks its label in order: the
 * traditional festival (chuantong), then the solar term (solarTerm24), then the preformatted
 * default date. A null bean falls through to the default. The chosen text is set on the cell's
 * TextView and cached under the day's date, so the next bind skips the lookup.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import unnamed.SuccessCallback

class CalendarFestivalCallback(private val titleView: TextView, private val adapter: CalendarAdapter, private val date: Long, private val defaultDate: String) : SuccessCallback<QjFestivalBean?> {
    override fun onSuccess(qjFestivalBean: QjFestivalBean?) {
        val dateDesc: String? = if (!TextUtils.isEmpty(qjFestivalBean?.chuantong)) {
            qjFestivalBean?.chuantong
        } else if (!TextUtils.isEmpty(qjFestivalBean?.solarTerm24)) {
            qjFestivalBean?.solarTerm24
        } else {
            defaultDate
        }
        if (!TextUtils.isEmpty(dateDesc)) {
            titleView.setText(dateDesc)
            adapter.dataHelper.dateDescCache().put(date, dateDesc!!)
        } else {
            titleView.setText(defaultDate)
            adapter.dataHelper.dateDescCache().put(date, defaultDate)
        }
    }
}
