/*
 * Draws one temperature curve over 24 equal-width columns, one point per slot, with the value
 * written above each point. onDraw recomputes x positions from the width and fits y positions
 * between the label area at the top and the bottom edge. It then draws smooth segments, points and
 * labels in one pass. Points before the today index use a separate past colour, and -1000 is a
 * marker that gets no point, label or outgoing segment.
 */
package com.taldalin.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public class QjHour24LineView extends View {

    public Paint pointPaint;// 点
    public Paint linePaint;// 曲线
    /**
     * 24小时温度图，公共参数
     */
    public float smallGap;
    public float density;
    public Paint textPaint;// 文字
    public float largeGap;
    public Paint gridPaint;
    public float padding;
    public float textSize;// 文字大小
    public float pointRadius;// 点半径
    /**
     * Fixed at 24 slots, so setTempDay must supply between 2 and 24 values: index 1 seeds the
     * range, and indices past 23 overrun these arrays.
     */
    public final float[] xPositions = new float[24];// X点坐标
    public final float[] yPositions = new float[24];// Y点坐标
    public int[] temps = new int[24];// 温度
    public int dayLineColor;// 白天曲线颜色
    public int dayPointColor;// 白天点颜色
    public int nightLineColor;// 夜间曲线颜色
    public int nightPointColor;// 夜间点颜色
    public int viewHeight;
    public int today;
    public boolean notDouble;

    public QjHour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        pointRadius = 3 * density;
        smallGap = 5 * density;
        largeGap = 10 * density;
        padding = 3 * density;
        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color);
        dayPointColor = getResources().getColor(R.color.home_15day_day_point_color);
        nightPointColor = getResources().getColor(R.color.home_15day_night_point_color);
        int whiteColor = getResources().getColor(R.color.white);
        // 曲线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);

        // 点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        // 文字居中方式，以点横坐标为中间
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 虚线画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.0F * density + 0.5F);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4.0F, 4.0F}, 0.0F));
    }

    public final void updateXPositions() {
        viewHeight = getHeight();
        // Width 720 gives 720 / 48 = 15 with integer division, so points sit at 15, 45, 75 … 705.
        float avgVal = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < 24; i++) {
            xPositions[i] = (i * 2 + 1) * avgVal;
        }
    }

    public final void calculateYPositions() {
        // The range is seeded from index 1 and skips -1000 markers.
        int min = temps[1];
        int max = temps[1];
        for (int temp : temps) {
            if (temp == -1000) { // 跳过该点
                continue;
            }
            if (temp < min) {
                min = temp;
            }
            if (temp > max) {
                max = temp;
            }
        }

        float delta = max - min; // 最大值与最小值的差
        // Only the top is reserved, for padding, label text, the gap above the point and its
        // radius; the formula below keeps the lowest point one radius above the bottom.
        float leftHeight = viewHeight - (padding + textSize + largeGap + pointRadius); // 最大值到最小值两点间的高度差
        float startY = padding + textSize + largeGap + pointRadius;
        if (delta == 0) { // 无温差
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // With no spread every point lands at startY + leftHeight, which equals
                    // viewHeight, the bottom edge.
                    yPositions[i] = startY + leftHeight;
                }
            }
        } else {
            float value = leftHeight / delta; // 比率 * 温度 = 高度
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Maps min to viewHeight - pointRadius and max to padding + textSize +
                    // largeGap. Example at density and scaledDensity 2 (top reserve 58),
                    // viewHeight 200, range 20..30: value = 142 / 10 = 14.2, so 25 gives 200 - 71
                    // - 6 = 123.
                    yPositions[i] = viewHeight - (temps[i] - min) * value - pointRadius;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are rebuilt on every draw, so size changes are picked up on the next draw.
        updateXPositions();
        calculateYPositions();
        // Mode 0 places labels above the points.
        drawCurve(canvas, dayLineColor, dayPointColor, temps, yPositions, 0);
    }

    /**
     * 画折线
     *
     * @param mode 0画白天, 1画夜晚
     */
    public final void drawCurve(Canvas canvas, int lineColor, int pointColor, int[] temps, float[] pointArr, int mode) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        Point startP = new Point(); // 起点
        Point endP = new Point(); // 终点
        for (int i = 0; i < temps.length; i++) {
            if (pointArr[i] == -1000) { // 跳过该点
                continue;
            }
            // Indices 0 to 22 each draw a segment to the next point; index 23 has none.
            if (i < 23) {
                startP.y = (int) pointArr[i];
                startP.x = (int) xPositions[i];
                endP.y = (int) pointArr[i + 1];
                endP.x = (int) xPositions[i + 1];
                int startCenterX = (startP.x + endP.x) / 2;
                Point controlPointA = new Point();
                Point controlPointB = new Point();
                // Control points share the mid x at the start and end heights, which gives
                // horizontal tangents at every point; (15,123) to (45,80) uses (30,123) and
                // (30,80).
                controlPointA.y = startP.y;
                controlPointA.x = startCenterX;
                controlPointB.y = endP.y;
                controlPointB.x = startCenterX;
                Path cubic = new Path();
                cubic.moveTo(startP.x, startP.y);
                cubic.cubicTo(controlPointA.x, controlPointA.y, controlPointB.x, controlPointB.y, endP.x, endP.y);
                if (i < today) {
                    linePaint.setAlpha(255);
                } else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(cubic, linePaint);
            }
            // The today index and later points use the caller's colour, while earlier ones switch
            // to color_91A8BB, so the colour is set again in each branch.
            if (i == today) {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], pointArr[i], pointRadius, pointPaint);
            } else if (i < today) {
                pointPaint.setAlpha(255);// 过去
                pointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                canvas.drawCircle(xPositions[i], pointArr[i], pointRadius, pointPaint);
            } else {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], pointArr[i], pointRadius, pointPaint);
            }
            // 画温度文字
            if (i < today) {
                textPaint.setAlpha(255);
                // notDouble picks between two label methods; both place text at the same
                // positions.
                if (!notDouble) {
                    drawTempLabel(canvas, textPaint, i, temps, pointArr, mode);
                } else {
                    drawTempLabelAlt(canvas, textPaint, i, temps, pointArr, mode);
                }
            } else {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawTempLabel(canvas, textPaint, i, temps, pointArr, mode);
                } else {
                    drawTempLabelAlt(canvas, textPaint, i, temps, pointArr, mode);
                }
            }
        }
    }

    public final void drawTempLabel(Canvas canvas, Paint paint, int i, int[] temps, float[] pointArr, int mode) {
        switch (mode) {
            case 0:
                // Mode 0 puts the baseline one radius plus largeGap above the point centre; with
                // the numbers above, the top point at 52 gets a baseline at 52 - 6 - 20 = 26.
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i],
                        pointArr[i] - pointRadius - largeGap, paint);
                break;
            case 1:
                // Mode 1 puts the baseline largeGap plus one text size below the point centre.
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i],
                        pointArr[i] + largeGap + textSize, paint);
                break;
        }
    }

    public final void drawTempLabelAlt(Canvas canvas, Paint paint, int i, int[] temps, float[] pointArr, int mode) {
        switch (mode) {
            case 0:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i],
                        pointArr[i] - pointRadius - largeGap, paint);
                break;
            case 1:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i],
                        pointArr[i] + largeGap + textSize, paint);
                break;
        }
    }

    public void setTempDay(int[] tempArr) {
        // Kept by reference, so changes the caller makes to the array show on the next draw.
        this.temps = tempArr;
    }

    public void setTempNight(int[] tempArr) {
    }

    public void setToday(int today) {
        this.today = today;
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }
}
