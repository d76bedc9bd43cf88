/*
 * Fills the whole view with a top-to-bottom linear gradient, rebuilt on every draw from the public
 * colors and positions arrays. positions holds four stops, so colors must be given exactly four
 * entries before the first draw, since LinearGradient rejects arrays of different length or fewer
 * than two colors.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * description ：自定义空气质量条形图
 */
public class QjAirQualityShader extends View {

    public int[] colors = new int[]{};
    /**
     * Stops as fractions of the height: the first color shades into the second over the top 85%,
     * then reaches the third at 97% and the fourth at the bottom.
     */
    public float[] positions = new float[]{0.0f, 0.85f, 0.97f, 1f};

    public LinearGradient gradient = null;
    public Paint paint;

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built here, not in the constructor, so it follows the current measured height and any
        // new colors or positions. CLAMP only matters outside 0 to height, which this rectangle
        // never reaches.
        gradient = new LinearGradient(0,
                0,
                0,
                getMeasuredHeight(),
                colors,
                positions,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

    }

}
