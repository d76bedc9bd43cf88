/*
 * Keeps all MarqueeTextView behaviour, single line and endless scrolling included; it has only the
 * two-argument constructor, so it is made from layout XML.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

/** A marquee text drawn without an offscreen layer when its alpha changes (no overlapping rendering). */
public class XtOverlappingRenderMarqueeTextView extends MarqueeTextView {

    public XtOverlappingRenderMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
