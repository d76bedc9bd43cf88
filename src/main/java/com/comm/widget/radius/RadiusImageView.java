/*
 * A plain ImageView subclass: its three constructors pass straight to ImageView and nothing else
 * is changed, so it draws exactly like an ImageView.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView of the rounded-corner widget family (the market item icon); its corners are left square. */
public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
