/*
 * A LinearSmoothScroller whose horizontal snap preference lines up the target item's start edge
 * with the list's start edge.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class QjD15WeatherIndexHolderScrollToCurrentScrollerClosure(context: Context) : LinearSmoothScroller(context) {
    public override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
