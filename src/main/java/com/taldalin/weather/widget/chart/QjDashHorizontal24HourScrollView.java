/*
 * Draws vertical dashed divider lines across a horizontally scrolling panel, one at each boundary
 * between equal-width columns of its content. onMeasure reads the column count and the content
 * width from a fixed child chain, and onDraw places the lines from those two values, so the lines
 * follow the most recent measure pass. hourCount is static, so every instance of this class reads
 * and writes the same count.
 */
package com.taldalin.weather.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;

/**
 * 横向滚动面板，在各子项之间绘制竖向虚线
 **/
@SuppressWarnings("unused")
public class QjDashHorizontal24HourScrollView extends HorizontalScrollView {

    public final Paint paint;
    public final float density;
    public static int hourCount = 24;
    public int contentWidth;


    public QjDashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.STROKE);
        // Stroke is one dp plus half a pixel; at density 2.0 that gives 2.5 px.
        paint.setStrokeWidth(1.0F * density + 0.5F);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {},
                new byte[] {})));
        paint.setPathEffect(new DashPathEffect(new float[] {4.0F, 4.0F}, 0.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < hourCount; i++) {
            if (i != 0) {
                Path dashPath = new Path();
                // Integer division runs first: contentWidth 1000 and 24 columns give 1000 / 48 =
                // 20, so line i sits at 40 * i px, with i = 23 at 920.
                dashPath.moveTo((contentWidth / (hourCount * 2)) * 2 * i, 0); // 设置起点
                dashPath.lineTo((contentWidth / (hourCount * 2))*2 * i, getHeight()); // 设置终点
                canvas.drawPath(dashPath, paint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects the first child to be a RelativeLayout whose first child is a LinearLayout; any
        // other structure throws ClassCastException here.
        @SuppressLint("WrongViewCast") LinearLayout contentLayout = (LinearLayout) ((RelativeLayout)
                this.getChildAt(0)).getChildAt(0);
        LinearLayout projectLayout = (LinearLayout) contentLayout.getChildAt(0);
        hourCount = projectLayout.getChildCount(); // 获取点的数量
        contentWidth = contentLayout.getMeasuredWidth(); // 获取宽
    }

}
