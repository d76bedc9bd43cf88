/*
 * Draws vertical dashed lines between equal-width columns of a horizontally scrolling panel and
 * leaves out the one at the left edge. onMeasure counts the direct children of the LinearLayout
 * inside the first RelativeLayout child and reads that layout's measured width. onDraw spaces
 * hourCount - 1 lines evenly across that width; hourCount is static and shared by all instances.
 */
package com.taldalin.weather.widget.chart;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 横向滚动面板，在各子项之间绘制竖向虚线
 **/
@SuppressWarnings("unused")
public class QjHomeDash24HourScrollView extends HorizontalScrollView{

    public Paint paint;
    public static int hourCount = 24;
    public int contentWidth;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < hourCount; i++) {
            if (i != 0) {
                Path dashPath = new Path();
                dashPath.moveTo((contentWidth / (hourCount * 2)) * 2 * i, 0); // 设置起点
                dashPath.lineTo((contentWidth / (hourCount * 2))*2 * i, getHeight()); // 设置终点
                canvas.drawPath(dashPath, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        @SuppressLint("WrongViewCast") LinearLayout contentLayout = (LinearLayout) ((RelativeLayout)
                this.getChildAt(0)).getChildAt(0);
        // Counts children of the content layout itself, not of a nested row.
        hourCount = contentLayout.getChildCount(); // 获取点的数量
        contentWidth = contentLayout.getMeasuredWidth(); // 获取宽
    }

    protected QjHomeDash24HourScrollView() {
        super(null);
    }

}
