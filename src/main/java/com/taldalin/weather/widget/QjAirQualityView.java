/*
 * Draws a semicircular air quality gauge: a white track arc over the top half of a square sized
 * from the view width, then a value arc sweeping fraction times 180 degrees. setValue turns a raw
 * value into fraction with a piecewise scale. onDraw chooses the value arc's paint from the level
 * WeatherResources.getAqiLevelIndex gives for value: levels 1 to 5 use a horizontal gradient with
 * one more color per level, and level 0 uses one solid color. setValue does not redraw, so callers
 * invalidate afterwards.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.taldalin.tianqi.R;

import unnamed.AppLogger;
import unnamed.StringDecoder;
import unnamed.WeatherResources;

/**
 * description ：空气质量仪表盘
 *
 */

public class QjAirQualityView extends View {

    public static final String TAG =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Empty until onSizeChanged runs, so nothing is drawn before the first layout.
     */
    public RectF arcBounds;
    public Paint trackPaint;
    public Paint valuePaint;
    /**
     * Raw pixels, not scaled by density, unlike the 4 dp stroke widths.
     */
    public int padding;
    public float fraction;
    public int viewWidth;
    public Context context;
    public double value;

    public QjAirQualityView(Context context) {
        super(context);
        this.context = context;


        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.WHITE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setColor(context
                .getResources()
                .getColor(R.color.blue));
        valuePaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint.setStrokeJoin(Paint.Join.ROUND);
        valuePaint.setPathEffect(new CornerPathEffect(100));

        padding = 26;
        arcBounds = new RectF();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from the right. Starting at 180 and sweeping 180 goes from the left
        // edge over the top to the right edge.
        canvas.drawArc(arcBounds, 180, 180, false, trackPaint);
        LinearGradient shader = null;


        // value keeps whatever setValue received, unclamped, so the level can reflect values above
        // 500 even though the sweep stops at full.
        int aqiLevel = WeatherResources.getAqiLevelIndex(value);

        if (aqiLevel == 5) {
            int[] colors = new int[]{
                    getContext().getResources().getColor(R.color.yanzhongwuran),
                    getContext().getResources().getColor(R.color.zhongdu),
                    getContext().getResources().getColor(R.color.modeldu),
                    getContext().getResources().getColor(R.color.qingdu),
                    getContext().getResources().getColor(R.color.liang),
                    getContext().getResources().getColor(R.color.you)

            };

            // Fixed pixel x range 100 to 600, independent of arcBounds. With null positions the
            // colors are spaced evenly: six colors sit every 100 px, two colors at 100 and 600.
            // Outside that range CLAMP repeats the end colors.
            shader = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);

        } else if (aqiLevel == 4) {
            int[] colors = new int[]{
                    getContext().getResources().getColor(R.color.zhongdu),
                    getContext().getResources().getColor(R.color.modeldu),
                    getContext().getResources().getColor(R.color.qingdu),
                    getContext().getResources().getColor(R.color.liang),
                    getContext().getResources().getColor(R.color.you)

            };

            shader = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
        } else if (aqiLevel == 3) {
            int[] colors = new int[]{

                    getContext().getResources().getColor(R.color.modeldu),
                    getContext().getResources().getColor(R.color.qingdu),
                    getContext().getResources().getColor(R.color.liang),
                    getContext().getResources().getColor(R.color.you)

            };

            shader = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
        } else if (aqiLevel == 2) {
            int[] colors = new int[]{

                    getContext().getResources().getColor(R.color.qingdu),
                    getContext().getResources().getColor(R.color.liang),
                    getContext().getResources().getColor(R.color.you)

            };

            shader = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
        } else if (aqiLevel == 1) {
            int[] colors = new int[]{
                    getContext().getResources().getColor(R.color.liang),
                    getContext().getResources().getColor(R.color.you)

            };

            shader = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
        } else if (aqiLevel == 0) {
            // getAqiTextColor returns a color resource id, which is resolved here. Only this
            // branch sets a solid color.
            int color = WeatherResources.getAqiTextColor(value);
            valuePaint.setColor(context.getResources().getColor(color));
        }

        // Every other level replaces the shader. A level outside 0 to 5 leaves shader null, which
        // removes any gradient.
        if (aqiLevel != 0) {
            valuePaint.setShader(shader);
        }
        // Sweep Angle = Fraction of the animated value * Maximum Sweep Angle
        float sweepAngle = fraction * 180;
        canvas.drawArc(arcBounds, 180, sweepAngle, false, valuePaint);

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;

        // The oval is square and based only on the width, so the arc spans the full width. For
        // example, w=300 gives (26,26) to (274,274), a radius of 124 and a top at y=26.
        arcBounds = new RectF(padding,
                padding,
                viewWidth - padding,
                viewWidth - padding);
    }

    /**
     * Piecewise scale: 0 to 200 maps to 0 to 2/3, 200 to 300 to 2/3 to 5/6, and 300 to 500 to 5/6
     * to 1. For example, 250 gives 2/3 + 50/600 = 0.75, and 400 gives 5/6 + 100/1200 ≈ 0.917.
     */
    public void setValue(float value) {
        // Stored before clamping, so onDraw's level check sees the raw value.
        this.value = value;

        if (value > 500f) {
            value = 500f;
        }
        float thirdValue = value - 200;
        float fourValue = value - 300;
        float fiveValue = value - 500;

        // Exact boundary values are matched within 0.001 and take the constant for that point,
        // which equals the adjacent formula's result there.
        if (Math.abs(thirdValue) < 0.001) {
            fraction = 0.6666667f;
        } else if (Math.abs(fourValue) < 0.001) {
            fraction = 0.8333334f;
        } else if (Math.abs(fiveValue) < 0.001) {
            fraction = 1;
        } else {
            if (fiveValue > 0) {
                fraction = 1;
            } else if (200 < value && value < 300) {
                fraction = 2f / 3 + thirdValue / 600;
            } else if (300 < value && value < 500) {
                fraction = 0.8333334f + fourValue / 1200;
            } else {
                // Covers values up to 200. A negative value gives a negative fraction here.
                fraction = value / 300f;
            }

        }
        AppLogger.log(TAG,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + fraction);
    }
}
