/*
 * Centres its text and draws it on a GradientDrawable background owned by an inner delegate, which
 * starts transparent with 6 dp corners. Callers change the fill, corner radius and text colour
 * through getDelegate(), whose setters return the delegate so they chain.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text on a rounded, filled background; its delegate sets the fill colour and the text colour.
 */
public class RadiusTextView extends AppCompatTextView {
    /**
     * Created in the two-argument constructor, which the one-argument one also reaches, so it is
     * set on every constructed view.
     */
    private final RadiusTextDelegate mDelegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mDelegate = new RadiusTextDelegate(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics()));
    }

    public RadiusTextDelegate getDelegate() {
        return mDelegate;
    }

    /** Fill colour, corner radius and text colour of the view. */
    public class RadiusTextDelegate {
        /**
         * The one drawable behind the view; the setters change it in place rather than replacing
         * the background.
         */
        private final GradientDrawable mBackground = new GradientDrawable();

        /**
         * An inner (non-static) class, so it can install the background on the enclosing view and
         * set that view's text colour.
         */
        RadiusTextDelegate(float radius) {
            mBackground.setCornerRadius(radius);
            mBackground.setColor(Color.TRANSPARENT);
            setBackground(mBackground);
        }

        public RadiusTextDelegate setSolidColor(int color) {
            mBackground.setColor(color);
            invalidate();
            return this;
        }

        public RadiusTextDelegate setRadius(float radius) {
            mBackground.setCornerRadius(radius);
            invalidate();
            return this;
        }

        public RadiusTextDelegate setTextColor(int color) {
            RadiusTextView.this.setTextColor(color);
            return this;
        }
    }
}
