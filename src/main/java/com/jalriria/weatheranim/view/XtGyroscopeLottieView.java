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
}
