/*
 * Implementers write only startLifeIndexTab and startLifeIndexDetail. The other three methods are
 * default bodies that forward to those two, so changing the two core methods changes every
 * caller's path.
 */
package com.service.lifes

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Life index service: opens the life index tab page and an index's detail (fishing goes to the angling page).
 * Callers also use its other names: reportLivingEnter, reportLivingEvent, openDetail.
 */
interface QjLifeIndexServerDelegate : IProvider {
    fun startLifeIndexTab(context: Context)

    fun startLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String)

    fun reportLivingEnter(context: Context) = startLifeIndexTab(context)

    /**
     * Passes the same arguments in the same order straight to startLifeIndexDetail, exactly as
     * openDetail does.
     */
    fun reportLivingEvent(context: Context, livingCode: String, livingName: String, source: String) =
        startLifeIndexDetail(context, livingCode, livingName, source)

    fun openDetail(context: Context, livingCode: String, livingName: String, source: String) =
        startLifeIndexDetail(context, livingCode, livingName, source)
}
