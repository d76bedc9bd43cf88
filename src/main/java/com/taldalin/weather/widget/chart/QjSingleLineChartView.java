/*
 * Draws a row of values as dots joined by straight lines. Each dot, and the segment leading into
 * it, takes the colour given for that index. Values are scaled against the largest one, which is
 * at least 1, so the top of the drawing area is that maximum and the bottom is zero.
 */
package com.taldalin.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The 15-day AQI line: one point a day, each in its own colour, joined by a line. */
public class QjSingleLineChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] values = new int[0];
    private int[] pointColors = new int[0];

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setTempDay(int[] values) {
        // Null becomes an empty array, which onDraw skips; the array passed in is kept as it is,
        // not copied.
        this.values = values == null ? new int[0] : values;
    }

    public void setmPointColorDay(int[] colorResIds) {
        this.pointColors = colorResIds == null ? new int[0] : colorResIds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) {
            return;
        }
        // Starting at 1 keeps the divisor non-zero when all values are 0. For example {20, 80, 40}
        // gives max 80, so 40 is drawn halfway down.
        int max = 1;
        for (int v : values) {
            max = Math.max(max, v);
        }
        // Each value gets an equal column and sits in its middle: with 4 values and a width of
        // 400, x is 50, 150, 250 and 350.
        float step = getWidth() / (float) values.length;
        // Adds 8 px inside the padding at top and bottom, more than the dot radius of 6, so dots
        // at the maximum or at zero are not cut off.
        float top = getPaddingTop() + 8;
        float height = getHeight() - top - getPaddingBottom() - 8;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < values.length; i++) {
            float x = step * (i + 0.5f);
            float y = top + height * (1 - values[i] / (float) max);
            // Colour resource ids are resolved for each point; indexes beyond the colour array all
            // use one fixed colour.
            paint.setColor(i < pointColors.length ? ContextCompat.getColor(getContext(), pointColors[i]) : 0xFF3A8DFF);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            canvas.drawCircle(x, y, 6, paint);
            lastX = x;
            lastY = y;
        }
    }
}
