/*
 * A plain HorizontalScrollView with only the constructor used for XML inflation and no behavior of
 * its own.
 */
package com.taldalin.weather.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal scroller of the home 15-day card. */
public class QjHomeDashHorizontalScrollView extends HorizontalScrollView {

    public QjHomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
