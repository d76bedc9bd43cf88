/*
 * Resolves the date label for a cell of XtCalendarAdapterNew: the traditional festival first, then
 * the solar term, then the preformatted default date, with a null result falling to the default.
 * The label is set on the cell's TextView and cached in the adapter's dateDescCache under the
 * day's date.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import unnamed.SuccessCallback

class XtCalendarFestivalCallback(private val titleView: TextView, private val xcan: XtCalendarAdapterNew, private val date: Long, private val defaultDate: String) : SuccessCallback<QjFestivalBean?> {
    override fun onSuccess(qjFestivalBean: QjFestivalBean?) {
        var dateDesc: String? = null
        if (!TextUtils.isEmpty(qjFestivalBean?.chuantong)) {
            dateDesc = qjFestivalBean?.chuantong
        } else if (!TextUtils.isEmpty(qjFestivalBean?.solarTerm24)) {
            dateDesc = qjFestivalBean?.solarTerm24
        } else {
            dateDesc = defaultDate
        }
        // The else branch runs only when the default date is itself empty.
        if (!TextUtils.isEmpty(dateDesc)) {
            titleView.setText(dateDesc)
            xcan.dataHelper.dateDescCache().put(date, dateDesc!!)
        } else {
            titleView.setText(defaultDate)
            xcan.dataHelper.dateDescCache().put(date, defaultDate)
        }
    }
}
