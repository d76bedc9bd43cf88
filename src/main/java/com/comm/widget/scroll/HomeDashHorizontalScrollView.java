/*
 * Adds nothing to HorizontalScrollView and has only the XML-inflation constructor that takes a
 * context and attributes.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal scroller of the 15- and 45-day forecast rows. */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
