/*
 * Draws a smooth line chart of an integer series, with dashed vertical dividers, a gradient fill
 * under the curve and a ringed dot at each value. The constructor builds the paints. setTempDay
 * copies the data and resizes the position arrays to match it. Each onDraw recomputes x from the
 * width and y from the value range, then draws the dividers and the curve segments. Drawing runs
 * inside a try block, so an exception is printed and that frame is left partly drawn.
 */
package com.module.fishing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjSingleLineChartView extends View {


    public Paint linePaint, pointPaint, textPaint, dividerPaint, areaPaint,pointOutlinePaint;

    public float[] xPositions;
    public float[] yPositions;

    /**
     * The view owns this list: setTempDay clears and refills it, so the caller's list is never
     * kept.
     */
    public final List<Integer> temperatures;
    /**
     * Starts at 16 only to size the first arrays; setTempDay resets it to the data length.
     * computeXPositions and drawSegment rely on it matching the array lengths.
     */
    public int pointCount = 16;

    public int pointColor;
    public int lineColor;
    public int outlineColor;

    public float pointRadius;
    public float smallGap;
    public float sidePadding;
    public float largeGap;
    public float textSize;
    public float density;

    public int viewHeight;
    public boolean notDouble;

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        temperatures = new ArrayList<Integer>(pointCount);
        xPositions = new float[pointCount];
        yPositions = new float[pointCount];
        initPaints();
    }

    /**
     * Scales values linearly between min and max into the height, keeping sidePadding +
     * pointRadius clear at top and bottom; max(...,1) avoids dividing by zero when all values are
     * equal. For example, with height 200, padding 28 and values 10..20, the scale is (200−56)/10
     * = 14.4 px per unit, so 10 maps to 172 and 20 to 28. With fewer than two values the positions
     * stay as they were.
     */
    public final void computeYPositions() {
        if (temperatures == null || temperatures.size() < 2)
            return;

        // The loop visits every element, including index 0, so the seed index does not change the
        // result.
        int min = temperatures.get(1);
        int max = temperatures.get(1);
        for (int temperature : temperatures) {
            if (temperature < min) {
                min = temperature;
            }

            if (temperature > max) {
                max = temperature;
            }
        }

        float bottomPadding = sidePadding + pointRadius;

        final float fiveDegreeHeight = (viewHeight - 2 * bottomPadding) / Math.max(max - min, 1);
        for (int i = 0; i < temperatures.size(); i++) {
            yPositions[i] = viewHeight - (temperatures.get(i) - min) * fiveDegreeHeight - bottomPadding;
        }
    }

    /**
     * Joins each point to the next. The first point also gets a lead-in curve from the left edge
     * (type −1) and the last gets a tail curve to the right (type −2). start and end are reused
     * across calls, and each call overwrites them.
     */
    public final void drawCurve(Canvas canvas, int shdowColorId, int lineColorId, int pointColor,
                           List<Integer> temperatures, float[] yPositions, int alpha) {

        linePaint.setColor(lineColorId);
        pointPaint.setColor(pointColor);
        pointOutlinePaint.setColor(outlineColor);

        Point start = new Point();
        Point end = new Point();


        for (int i = 0; i < temperatures.size(); i++) {
            drawSegment(i, i, start, end, yPositions, canvas,pointColor);
            if (i == 0) {
                drawSegment(-1, i, start, end, yPositions, canvas,pointColor);
            } else if (i == temperatures.size() - 1) {
                drawSegment(-2, i, start, end, yPositions, canvas,pointColor);
            }
        }
    }

    /**
     * Type −1 runs from x = 0 to the first point, and −2 runs from the last point to 150px right
     * and 30px lower. Other types join index to index+1. For the final index that last case
     * returns before drawing, so the −2 call draws that point's dot.
     */
    public final void drawSegment(int type, int index, Point start, Point end, float[] yPositions, Canvas canvas,int pointColor) {
        if (type == -1) {
            start.x = 0;
            end.y = (int) yPositions[0];
            end.x = (int) xPositions[0];
            start.y = (int) yPositions[index] + 10;
        } else if (type == -2) {
            end.y = (int) yPositions[index] + 30;
            end.x = (int) xPositions[index] + 150;
            start.x = (int) xPositions[index];
            start.y = (int) yPositions[index];
        } else if (index < pointCount - 1) {
            start.y = (int) yPositions[index];
            start.x = (int) xPositions[index];
            end.y = (int) yPositions[index + 1];
            end.x = (int) xPositions[index + 1];
        } else {
            return;
        }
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
        canvas.drawPath(path, linePaint);

        // Same closing trick as the curve, but down to the view's full height so the fill reaches
        // the bottom edge.
        final Path fillPath = new Path(path);
        fillPath.lineTo(end.x, end.y);
        fillPath.lineTo(end.x, getHeight());
        fillPath.lineTo(start.x, getHeight());
        fillPath.close();

        canvas.drawPath(fillPath, areaPaint);

        pointPaint.setAlpha(255);

        //绘制外圈阴影
        canvas.drawCircle(xPositions[index], yPositions[index], pointRadius + 3, pointOutlinePaint);

        // Drawn after the 3px-larger outline circle, so only a ring of the outline colour shows
        // around the dot.
        canvas.drawCircle(xPositions[index], yPositions[index], pointRadius, pointPaint);
    }

    /**
     * Dashed lines at whole multiples of width / count, skipping 0 so no line hugs the left edge.
     * For example, width 400 with 8 values gives lines at 50, 100 … 350. The integer division
     * drops any remainder.
     */
    public final void drawGrid(Canvas canvas) {

        for (int i = 0; i < temperatures.size(); i++) {
            if (i == 0 ){
                continue;
            }

            Path p = new Path();
            p.moveTo(getWidth()/temperatures.size() * i, 0);
            p.lineTo(getWidth()/temperatures.size() * i, getHeight());
            canvas.drawPath(p, dividerPaint);
        }
    }

    /**
     * Sizes are in dp times density, and the text size uses scaledDensity. At density 3,
     * pointRadius is 9px and sidePadding 75px.
     */
    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        smallGap = 5 * density;
        sidePadding = 25 * density;
        largeGap = 10 * density;

        pointColor = getResources().getColor(R.color.angling_site_line_color);
        lineColor = getResources().getColor(R.color.angling_site_line_color);
        outlineColor = getResources().getColor(R.color.white);
        int textGrayColor = getResources().getColor(R.color.white);
        // line paint
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density + 0.5f);
        linePaint.setStyle(Paint.Style.STROKE);

        // point paint
        pointPaint = new Paint();
        pointOutlinePaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointOutlinePaint.setAntiAlias(true);

        // text paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textGrayColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // divider paint
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(0.5f * density);
        // Dashes are 4px on and 4px off.
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        // area paint
        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);
        // The gradient spans only the top 160dp; CLAMP carries its end colour, the transparent
        // resource, over everything below.
        Shader mShader = new LinearGradient(0, 0, 0, ScreenUtils.dpToPxFloat(getContext(), 160),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                getResources().getColor(R.color.transparent), Shader.TileMode.CLAMP);
        areaPaint.setShader(mShader);
    }

    /**
     * Centres each point in an equal slot: gap = width / (2 × count), truncated by integer
     * division, and point i sits at gap × (2i+1). Width 400 with 8 points gives x = 25, 75 … 375.
     * viewHeight is refreshed here because computeYPositions reads it.
     */
    public final void computeXPositions() {
        viewHeight = getHeight();
        float gap = getWidth() / (xPositions.length * 2);

        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = gap * (i * 2 + 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Must come before computeYPositions, which needs the viewHeight set here.
            computeXPositions();
            computeYPositions();
            drawGrid(canvas);
            drawCurve(canvas, R.color.singling_site_shadow_color, pointColor, lineColor, temperatures, yPositions, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }


    /**
     * Resizes pointCount and both arrays together so their indices match the list. It does not
     * invalidate, so the chart keeps showing old data until something triggers a redraw. An empty
     * list makes the gap division in computeXPositions throw, and onDraw catches and prints the
     * exception.
     */
    public void setTempDay(List<Integer> temperatures) {
        this.temperatures.clear();
        this.temperatures.addAll(temperatures);
        this.pointCount = temperatures.size();
        this.xPositions = new float[temperatures.size()];
        this.yPositions = new float[temperatures.size()];
    }
}
