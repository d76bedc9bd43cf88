/*
 * Centres its text over a GradientDrawable that the inner Delegate creates and installs as the
 * background, starting transparent with an 8dp corner radius. Every Delegate setter changes that
 * one drawable and then invalidates the view. setAirQualityGrade maps an AQI value onto six fill
 * colours through five upper limits.
 */
package com.taldalin.weather.widget.radius;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text on a rounded, filled background (used for air quality grades). The delegate sets fill and radius.
 */
public class QjRadiusTextView extends AppCompatTextView {
    /**
     * Each limit is the inclusive upper bound of a grade, so GRADE_COLORS needs one more entry
     * than this array, for values above the last limit.
     */
    private static final int[] GRADE_LIMITS = {50, 100, 150, 200, 300};
    private static final int[] GRADE_COLORS = {0xFF00C853, 0xFFFFD600, 0xFFFF9100, 0xFFFF3D00, 0xFF9C27B0, 0xFF7E0023};

    private final Delegate mDelegate;

    public QjRadiusTextView(Context context) {
        this(context, null);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mDelegate = new Delegate(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics()));
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    /** Fills the background with the colour of the AQI grade. */
    public void setAirQualityGrade(double aqi) {
        int grade = 0;
        // Steps up while the value exceeds a limit: 50 stays grade 0, 51 is grade 1, 180 is grade
        // 3, and anything over 300 is grade 5, the last colour.
        while (grade < GRADE_LIMITS.length && aqi > GRADE_LIMITS[grade]) {
            grade++;
        }
        mDelegate.setFillColor(GRADE_COLORS[grade]);
    }

    /** Background fill colour and corner radius of the text. */
    public class Delegate {
        private final GradientDrawable mBackground = new GradientDrawable();

        /**
         * Runs inside the outer constructor, before mDelegate is assigned; it touches only its own
         * drawable and the view's background.
         */
        Delegate(float radius) {
            mBackground.setCornerRadius(radius);
            mBackground.setColor(Color.TRANSPARENT);
            setBackground(mBackground);
        }

        public void setFillColor(int color) {
            mBackground.setColor(color);
            invalidate();
        }

        /**
         * Sends a plain background colour to the same drawable, so the rounded shape is kept.
         */
        public void setBackgroundColor(int color) {
            setFillColor(color);
        }

        public void setCornerRadius(float radius) {
            mBackground.setCornerRadius(radius);
            invalidate();
        }

        public void setStrokeColor(int color) {
            // The stroke width is fixed at 1 px.
            mBackground.setStroke(1, color);
            invalidate();
        }
    }
}
