/*
 * Draws a list of integer levels as smooth curve segments with a vertical gradient fill beneath
 * them. setWaters stores the list and invalidates the view. onMeasure fixes the width at the
 * screen width minus 25dp and takes the default height. onSizeChanged derives fifth-of-size steps
 * and the bottom edge from those measured sizes. Every onDraw rebuilds the points from the current
 * list and paints them, so new data or a new size shows on the next frame.
 */
package com.module.fishing.widget;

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

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Paint linePaint;
    public Paint fillPaint;
    public Context context;
    public int viewWidth;
    public int viewHeight;
    public float bottomY;
    public float topY;

    public float horizontalStep;
    public float verticalStep;

    public List<Integer> waters;
    public Point[] points;

    /**
     * Uses the display density to turn dp into pixels, truncating to an int.
     */
    public int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Joins every fifth point: points[i] to points[i+5]. With 11 points it draws 0→5 and 5→10;
     * with fewer than six it draws nothing.
     */
    public final void drawFillArea(Canvas canvas) {
        if (points == null || points.length == 0) {
            return;
        }

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);

        // Vertical gradient from topY down to bottomY. topY is not set in this class, so unless a
        // caller sets it the gradient starts at the top edge.
        Shader mShader = new LinearGradient(0, topY, 0, bottomY,
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Shader.TileMode.CLAMP);
        fillPaint.setShader(mShader);

        for (int i = 0; i + 5 <= points.length - 1; i = i + 5) {
            Point start = points[i];
            Point end;
            if (i + 5 >= points.length) {
                end = points[points.length - 1];
            } else {
                end = points[i + 5];
            }

            // Both control points sit at the horizontal midpoint, at the start and end heights.
            // This gives an S-shaped curve that is flat where it leaves and enters each point.
            int centerX = (end.x + start.x) / 2;

            Point basePoint1 = new Point();
            Point basePoint2 = new Point();

            basePoint1.y = start.y;
            basePoint1.x = centerX;

            basePoint2.y = end.y;
            basePoint2.x = centerX;

            Path path = new Path();

            path.moveTo(start.x, start.y);

            path.cubicTo(basePoint1.x, basePoint1.y,
                    basePoint2.x, basePoint2.y,
                    end.x, end.y);


            // Copies the curve and closes it down to bottomY, so the fill covers exactly the area
            // under the segment.
            Path fillPath = new Path(path);
            fillPath.lineTo(end.x, end.y);
            fillPath.lineTo(end.x, bottomY);
            fillPath.lineTo(start.x, bottomY);
            fillPath.close();
            //绘制需要填充的区域
            canvas.drawPath(fillPath, fillPaint);

            canvas.drawPath(path, linePaint);
        }
    }

    public QjRainLineView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Value v maps to y = (5 − v) × verticalStep, so 5 is the top and 0 the bottom, and y is
     * clamped to 2dp above the bottom. Item i sits at x = width × (i+1)/5. For example, height 100
     * gives a step of 20, so v = 3 lands at y = 40. Returns null when no list is set, which
     * drawFillArea treats as nothing to draw.
     */
    public final Point[] computePoints() {
        if (waters == null) {
            return null;
        }
        Point[] mResultPoints = new Point[waters.size()];

        int bottomDate = viewHeight - dpToPx(context, 2);

        for (int i = 0; i < waters.size(); i++) {
            int y = (int) ((5 - waters.get(i)) * verticalStep);
            int x = (int) (1.0f*viewWidth*(i+1)/5);
            mResultPoints[i] = new Point(x, y > bottomDate ? bottomDate : y);
        }

        return mResultPoints;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        points = computePoints();
        drawFillArea(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores widthMeasureSpec; the width always follows the screen, not the parent.
        viewWidth = (int) (ScreenUtils.getScreenWidth(context) - dpToPx(context, 25));
        int defaultH = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        viewHeight = defaultH;

        setMeasuredDimension(viewWidth, defaultH);
    }

    public QjRainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses viewWidth and viewHeight from onMeasure rather than w and h, each split into
        // fifths.
        horizontalStep = ((viewWidth*1.0f)/5);
        verticalStep = ((viewHeight*1.0f)/5);

        bottomY = viewHeight;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
    }

    public void setWaters(List<Integer> waters) {
        this.waters = waters;
        this.invalidate();
    }
}
