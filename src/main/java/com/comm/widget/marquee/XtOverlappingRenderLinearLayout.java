/*
 * Changes nothing else about LinearLayout and has only the two-argument constructor, so it is made
 * from layout XML rather than from a bare context.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout drawn without an offscreen layer when its alpha changes (no overlapping rendering). */
public class XtOverlappingRenderLinearLayout extends LinearLayout {

    public XtOverlappingRenderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
