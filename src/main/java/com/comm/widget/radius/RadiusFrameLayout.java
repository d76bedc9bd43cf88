/*
 * A FrameLayout that clips itself and its children to a rounded outline once setRadius gets a
 * positive radius; until then it keeps the default outline and does not clip.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content is clipped to rounded corners (radius in pixels, none by default).
 */
public class RadiusFrameLayout extends FrameLayout {
    private float radius;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The provider reads the field each time the outline is rebuilt and uses the view's
        // current size, so later resizes keep the rounding without another setRadius call.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RadiusFrameLayout.this.radius);
            }
        });
        // A radius of zero or below turns clipping off.
        setClipToOutline(radius > 0);
        invalidateOutline();
    }
}
