/*
 * Gives widget.chart's QjDoubleLineChartView a second class name in this package, adding only the
 * XML-inflation constructor, which passes straight through.
 */
package com.taldalin.weather.business.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The 15-day chart under the name the home holders and their binding use: the chart view of widget.chart. */
public class QjDoubleLineChartView extends com.taldalin.weather.widget.chart.QjDoubleLineChartView {

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
