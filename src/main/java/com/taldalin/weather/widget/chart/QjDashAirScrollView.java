/*
 * A horizontal scroll view that draws vertical divider lines between the columns of its content.
 * onMeasure reads the column count and total content width from its first child layout and that
 * layout's first child. onDraw uses those numbers to place one line at each inner column boundary,
 * running from the top to 35dp above the bottom.
 */
package com.taldalin.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.DisplayUtils;

public class QjDashAirScrollView extends HorizontalScrollView {

    public Paint dashPaint;
    public int dashCount;
    public int contentWidth;

    protected QjDashAirScrollView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < dashCount; i++) {
            if (i == 0) {
                continue;
            }
            Path path = new Path();
            // Uses integer division; for example, width 700 and 7 columns give lines at x = 100,
            // 200 … 600, and index 0 is skipped so no line sits on the left edge.
            path.moveTo(i * (contentWidth /( dashCount * 2)) * 2, 0);

            path.lineTo(i * (contentWidth /( dashCount * 2)) * 2, getHeight()- DisplayUtils.dp2px(getContext(), 35));

            canvas.drawPath(path,dashPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Requires a LinearLayout child whose first child is also a LinearLayout; any other
        // structure fails the cast.
        LinearLayout firstLayout = (LinearLayout) getChildAt(0); //父容器 layout
        LinearLayout child = (LinearLayout) firstLayout.getChildAt(0); //列表容器 layout
        dashCount = child.getChildCount();
        contentWidth = firstLayout.getMeasuredWidth();
    }

}
