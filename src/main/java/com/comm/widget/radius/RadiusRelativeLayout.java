/*
 * A RelativeLayout that clips itself and its children to a rounded outline once setRadius gets a
 * positive radius; before the first call it keeps the default outline and does not clip.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners (radius in pixels, none by default).
 */
public class RadiusRelativeLayout extends RelativeLayout {
    private float radius;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Each outline rebuild reads the current field and view size, so the rounding follows
        // resizes without setRadius being called again.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RadiusRelativeLayout.this.radius);
            }
        });
        // Clipping is off for a radius of zero or below; invalidateOutline makes the new outline
        // take effect.
        setClipToOutline(radius > 0);
        invalidateOutline();
    }
}
