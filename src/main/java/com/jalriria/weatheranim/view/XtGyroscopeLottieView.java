/*
 * Gives the gyroscope Lottie view this class name and keeps it measurable when the superclass's
 * measure step throws one of two exception types.
 */
package com.jalriria.weatheranim.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.obbevex.main.main.view.gyroscope.QjGyroscopeLottieView;

/** The weather background's name of the gyroscope Lottie view (GyroscopeManager knows it under this name too). */
public class XtGyroscopeLottieView extends QjGyroscopeLottieView {
    public XtGyroscopeLottieView(Context context) {
        super(context);
    }

    public XtGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measured as the Lottie view it is: the gyroscope view then asks ScreenUtils for the display metrics, whose window
     * service name is hidden, so that fails (no service under that name, or another one) and the view keeps no
     * gyroscope offsets.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only NullPointerException and ClassCastException are caught here; any other exception
        // from the superclass still propagates to the caller of onMeasure.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (NullPointerException | ClassCastException e) {
            // the size is already set by LottieAnimationView's measure
        }
    }
}
