/*
 * Draws vertical dashed lines at the column boundaries of a horizontally scrolling panel's content
 * and leaves out the one at the left edge. onMeasure takes the column count from the first row
 * inside the RelativeLayout and LinearLayout child chain, and the width from that LinearLayout.
 * onDraw then spaces segmentCount - 1 lines evenly; segmentCount is static and shared by all
 * instances.
 */
package com.taldalin.weather.widget.chart;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class QjDashHorizontalScrollView extends HorizontalScrollView {

    public Paint paint;
    public static int segmentCount = 15;
    public int contentWidth;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < segmentCount; i++) {
            //第0条线位于左边缘，不用画
            if (i != 0) {
                Path dashPath = new Path();
                dashPath.moveTo((contentWidth / (segmentCount * 2))*2 * i, 0); // 设置起点
                dashPath.lineTo((contentWidth / (segmentCount * 2))*2 * i, getHeight()); // 设置终点
                canvas.drawPath(dashPath, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        @SuppressLint("WrongViewCast") LinearLayout contentLayout = (LinearLayout) ((RelativeLayout)
                this.getChildAt(0)).getChildAt(0);
        LinearLayout projectLayout = (LinearLayout) contentLayout.getChildAt(0);
        // The number of items in the first row sets how many columns the width is split into.
        segmentCount = projectLayout.getChildCount(); // 获取点的数量
        contentWidth = contentLayout.getMeasuredWidth(); // 获取宽
    }

    protected QjDashHorizontalScrollView() {
        super(null);
    }

}
