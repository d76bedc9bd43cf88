/*
 * Draws one bar whose colour comes from WeatherResources.getAqiTextColor and whose length follows
 * a value, with the integer value printed just above it. setRect computes the geometry, paints and
 * corner radii and requests a redraw; until it has been called onDraw draws nothing.
 */
package com.taldalin.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.taldalin.tianqi.R;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;
import unnamed.WeatherResources;

public class QjRectView extends View {
    public static final String STATIC_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Paint fillPaint;
    public int left,top,right,bottom;
    public double value;

    public TextPaint textPaint;
    public float[] cornerRadii = new float[8];

    public QjRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // fillPaint stays null until setRect runs, so an unset bar draws nothing.
        if (fillPaint == null) return;

        RectF rect = new RectF(left, top, right, bottom);
        String text = "" + (int)(value);

        // Drawn before the clip below so the rounded clip cannot cut the text off. rect.bottom
        // holds the bottom field, the bar's upper edge, so the baseline lands 5 dp above the bar.
        canvas.drawText(text,rect.centerX(),rect.bottom - unnamed.DisplayUtils.dpToPx(getContext(),5),textPaint);

        Path path = new Path();
        // bottom is the smaller y, so it is passed as the RectF top; only the first two corners
        // get a radius, rounding the bar's upper end.
        path.addRoundRect(new RectF(left, bottom, right, top), cornerRadii, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawRoundRect(new RectF(left, bottom, right, top), 0, 0, fillPaint);
    }

    public void setRect(double value){
        this.value = value;
        fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(WeatherResources.getAqiTextColor(value)));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        left = DisplayUtils.dpToPx(getContext(),22);
        top = DisplayUtils.dpToPx(getContext(),60);
        right = DisplayUtils.dpToPx(getContext(),40);
        // The bar runs from y = bottom down to y = top (60 dp). Example: value 150 gives 15 + (40
        // - 20) = 35 dp, a 25 dp bar; value 0 gives a 5 dp bar and any value over 300 a 40 dp bar.
        if (value == 0){
            bottom = DisplayUtils.dpToPx(getContext(),55);
        }else {
            if (value > 300){
                bottom = DisplayUtils.dpToPx(getContext(),20);
            }else {
                bottom = DisplayUtils.dpToPx(getContext(),15) + DisplayUtils.dpToPx(getContext(),(float)( 40 - value * 40/300));
            }
        }

        textPaint = new TextPaint();
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(DisplayUtils.spToPx(getContext(),12));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //以下 是圆角矩形左上，右上，右下，左下的圆角半径

        cornerRadii[0] = DisplayUtils.dpToPx(getContext(),3);
        cornerRadii[1] = DisplayUtils.dpToPx(getContext(),3);
        cornerRadii[2] = DisplayUtils.dpToPx(getContext(),3);
        cornerRadii[3] = DisplayUtils.dpToPx(getContext(),3);
        cornerRadii[4] = 0;
        cornerRadii[5] = 0;
        cornerRadii[6] = 0;
        cornerRadii[7] = 0;

        invalidate();
    }

}
