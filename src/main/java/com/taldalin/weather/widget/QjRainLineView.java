/*
 * Draws a smoothed line chart with a gradient fill under the curve from the int array passed to
 * setWaters. onMeasure fixes the width at the screen width minus 25dp and takes the height from
 * the parent. onSizeChanged derives the vertical scale and the baseline from those sizes, and each
 * onDraw recomputes the points from the current array before drawing them as chained cubic Bézier
 * segments. Values are capped at 72, and x positions assume 120 slots across the width.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    public final Context context;
    public Paint linePaint;
    public int width;
    public int height;

    /**
     * Values at or above this map to the top edge (y=0); 0 maps to the bottom.
     */
    public final int maxValue = 72;
    public final int minValue = 0;
    /**
     * Sample i is placed at x = width*(i+1)/120, so index 119 lands on the right edge.
     */
    public final int xRange = 120;
    public int[] waters = null;
    public Point[] points;

    public float yScale;
    public float xStep;

    public List<Integer> values;
    public List<Integer> valueHistory;

    public Paint fillPaint;
    public float top;
    public float baseline;

    public QjRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }


    public int dpToPx(Context c, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                c.getResources().getDisplayMetrics()
        );
    }


    /**
     * Only the stroke paint is made here; the gradient fill paint is rebuilt on every draw in
     * drawCurve.
     */
    public final void initPaints() {
        values = new LinkedList<>();
        valueHistory = new LinkedList<>();
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(context, 2));

    }

    public final Point[] computePoints() {
        // With no data set, this returns null and drawCurve then draws nothing.
        if (waters == null) return null;
        int w;
        Point[] points = new Point[waters.length];
        // y is capped at the height minus the 2dp stroke width.
        int limit = height - dpToPx(context, 2);
        for (int i = 0; i < waters.length; i++) {
            int v = waters[i] > maxValue ? maxValue : waters[i];
            // Example: with height 144 px, yScale is 2, so value 72 gives y=0, value 36 gives 72,
            // and value 0 gives 144 before the cap.
            int h = (int) ((maxValue - v) * yScale);
            // Example: width 1000 and i=59 give x = 1000*60/120 = 500.
            w = (int) (width * 1.0F * (i + 1) / xRange);
            if (h > limit) h = limit;
            points[i] = new Point(w, h);
        }
        return points;
    }




    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        points = computePoints();

        drawCurve(canvas);

    }


    public final void drawCurve(Canvas canvas) {
        if (points == null || points.length == 0) return;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // A vertical gradient from y=top down to the baseline; CLAMP extends the end colours
        // beyond that span.
        Shader mShader = new LinearGradient(0, top, 0, baseline,
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Shader.TileMode.CLAMP);
        fillPaint.setShader(mShader);


        //3次贝塞尔曲线
        int nMargin = 5;
        // Connects every fifth point (0→5, 5→10, …) while index i+5 exists; with 120 points the
        // last segment ends at index 115, and indices 116–119 are not drawn.
        for (int i = 0; i + nMargin <= points.length - 1; i = i + nMargin) {
            Point start = points[i];
            Point end;
            if ((i + nMargin) >= points.length) {
                end = points[points.length - 1];
            } else {
                end = points[i + nMargin];
            }
            // Both control points sit at the midpoint x and take the y of the start and the end.
            // This gives flat tangents at each end, so neighbouring segments join without a
            // corner.
            int halfX = (start.x + end.x) / 2;

            Point f1 = new Point();
            Point f2 = new Point();
            f1.y = start.y;
            f1.x = halfX;
            f2.y = end.y;
            f2.x = halfX;

            Path path = new Path();
            path.moveTo(start.x, start.y);
            path.cubicTo(f1.x, f1.y, f2.x, f2.y, end.x, end.y);

            // The fill copies the curve, drops to the baseline and closes back to the start; it is
            // painted before the line so the line stays on top.
            Path path_fill = new Path(path);
            path_fill.lineTo(end.x, end.y);
            path_fill.lineTo(end.x, baseline);
            path_fill.lineTo(start.x, baseline);
            path_fill.close();

            canvas.drawPath(path_fill, fillPaint);
            canvas.drawPath(path, linePaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored here; the width is always the screen width minus 25dp.
        width = DisplayUtils.getScreenWidth(context) - dpToPx(context, 25);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These read the width and height fields set in onMeasure, not w and h; yScale spreads the
        // 0..72 range over the full height.
        xStep = width * 1f / xRange;
        yScale = height * 1f / (maxValue - minValue);
        baseline = height;
        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + width + StringDecoder.decode(new byte[] {}, new byte[] {}) + height);
    }

    public void setWaters(int[] waters) {
        this.waters = waters;
        // invalidate schedules onDraw, which rebuilds the points from this array.
        invalidate();
    }
}
