/*
 * Draws a day curve and an optional night temperature curve, each point centred in an equal-width
 * column, with a gradient fill under each curve and four dashed horizontal grid lines. Callers
 * pass arrays through setTempDay and setTempNight. Every onDraw recomputes x positions from the
 * width, then y positions on one scale shared by both series, then draws the day curve and, unless
 * notDouble is set, the night curve over it. A value of -1000 is a marker that gets no point and
 * no outgoing segment.
 */
package com.taldalin.weather.widget.chart;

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

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {
    public float smallGap;
    public float density;
    public float padding;
    public float largeGap;
    public Paint gridPaint;
    //温度线画笔
    public Paint linePaint;
    //温度点画笔
    public Paint pointPaint;
    /**
     * 填充画笔，颜色渐变
     */
    public Paint fillPaint;
    public Paint haloPaint;
    //文字画笔
    public Paint textPaint;
    //文字大小
    public float textSize;
    //半径大小
    public float pointRadius;
    //圆点个数
    public int count = 16;
    //x坐标
    public float[] xPositions = new float[16];
    /**
     * Screen y of each day point, or -1000 where either the day or the night value is the marker;
     * replaced together with xPositions by setTempDay.
     */
    public float[] dayYPositions = new float[16];
    public float[] nightYPositions = new float[16];
    //日温度
    public int[] dayTemps = new int[16];
    //夜温度
    public int[] nightTemps = new int[16];

    public int dayLineColor;
    public int dayPointColor;
    public int nightLineColor;
    public int nightPointColor;
    public int viewHeight;
    public int today;
    public boolean notDouble;
    public int whiteColor;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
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
        whiteColor = getResources().getColor(R.color.white);
        int gray9BFFFFFF = getResources().getColor(R.color.app_theme_text_color);
        //折线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        //光晕画笔
        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);

        //点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(gray9BFFFFFF);
        textPaint.setTextSize(textSize);
        // 文字居中方式，以点横坐标为中间
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {},
                new byte[] {})));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0.5F * density);
        gridPaint.setPathEffect(new DashPathEffect(new float[] {4.0F, 4.0F}, 0.0F));
    }

    public final void updateXPositions() {
        viewHeight = getHeight(); // 控件的高度
        // Integer division before conversion: width 720 and 16 points give 720 / 32 = 22, so
        // points land at x = 22, 66, 110 … 682, the centres of 16 equal columns.
        float avgVal = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < count; i++) {
            xPositions[i] = (i * 2 + 1) * avgVal;
        }
    }

    public final void calculateYPositions() {
        // Fewer than two values in either series leaves the y arrays as they were, because the
        // extremes are seeded from index 1.
        if (dayTemps == null || dayTemps.length < 2 || nightTemps == null || nightTemps.length < 2) {
            return;
        }
        int dayMin = dayTemps[1];
        int dayMax = dayTemps[1];
        for (int temp : dayTemps) {
            // The -1000 marker takes no part in the range.
            if (temp == -1000) {
                continue;
            }
            if (temp < dayMin) {
                dayMin = temp;
            }
            if (temp > dayMax) {
                dayMax = temp;
            }
        }
        int nightMin = nightTemps[1];
        int nightMax = nightTemps[1];
        for (int temp : nightTemps) {
            if (temp == -1000) {
                continue;
            }
            if (temp < nightMin) {
                nightMin = temp;
            }
            if (temp > nightMax) {
                nightMax = temp;
            }
        }
        // Day and night share one min and max so both curves are drawn on the same vertical scale.
        int min = dayMin;
        if (nightMin < dayMin) {
            min = nightMin;
        }
        int max = dayMax;
        if (nightMax > max) {
            max = nightMax;
        }

        float delta = max - min; // 最大值与最小值的差
        // Reserves padding plus a point radius at the top and at the bottom, so no circle is cut
        // off at either edge.
        float leftHeight = viewHeight - (padding + pointRadius) * 2; // 最大值到最小值两点间的高度差
        float startY = padding + pointRadius;
        if (delta == 0) { // 无温差
            for (int i = 0; i < dayTemps.length; i++) {
                // A pair is dropped whole: if either value is the marker, neither point is drawn.
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    // With no spread every point sits at the vertical centre, since startY +
                    // leftHeight / 2 = viewHeight / 2.
                    dayYPositions[i] = startY + leftHeight / 2;
                    nightYPositions[i] = startY + leftHeight / 2;
                }
            }
        } else {
            float value = leftHeight / delta; // 比率 * 温度 = 高度
            // Loops over dayTemps.length, so nightTemps must be at least as long as dayTemps.
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    // Maps max to startY and min to viewHeight - startY. Example at density 2
                    // (startY 12), viewHeight 200, range 10..30: value = 176 / 20 = 8.8, so 20
                    // gives 200 - 88 - 12 = 100.
                    dayYPositions[i] = viewHeight - (dayTemps[i] - min) * value - startY;
                    nightYPositions[i] = viewHeight - (nightTemps[i] - min) * value - startY;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception while drawing, such as a night array shorter than the day array, is
        // printed and leaves a partly drawn chart instead of propagating.
        try {
            updateXPositions();
            calculateYPositions();
            drawCurve(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, dayTemps,
                    dayYPositions, 0);
            // Drawn second so the night line and fill sit above the day curve.
            if (!notDouble) {
                drawCurve(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor,
                        nightTemps, nightYPositions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param mode 0 白天，1 夜晚
     */
    public final void drawCurve(Canvas canvas, int shadowColor, int lineColor, int pointColor, int[] temps,
                           float[] pointArr, int mode) {
        // Mode picks the fill gradient: day fades over the first 150 dp of height, night over 140
        // dp, and CLAMP keeps the end colour below that.
        if (mode == 0) { // 修改渐变背景的渐变颜色
            Shader shader = new LinearGradient(0, 0, 0, DisplayUtils.dpToPx(getContext(), 150),
                    Color.parseColor(StringDecoder.decode(new byte[] {},
                            new byte[] {})),
                    Color.parseColor(StringDecoder.decode(new byte[] {},
                            new byte[] {})), LinearGradient.TileMode.CLAMP);
            fillPaint.setShader(shader);
        } else {
            Shader shader = new LinearGradient(0, 0, 0, DisplayUtils.dpToPx(getContext(), 140),
                    Color.parseColor(StringDecoder.decode(new byte[] {},
                            new byte[] {})),
                    Color.parseColor(StringDecoder.decode(new byte[] {},
                            new byte[] {})), LinearGradient.TileMode.CLAMP);
            fillPaint.setShader(shader);
        }
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        haloPaint.setColor(whiteColor);

        Point startP = new Point(); // 起点
        Point endP = new Point(); // 终点
        for (int i = 0; i < temps.length; i++) {
            if (pointArr[i] == -1000) {
                continue; // 跳过该点
            }
            // Indices 0 to 3, when not markers, each draw one grid line at heights 0, h/3, 2h/3
            // and 3 * (h/3) with integer division; height 200 gives 0, 66, 132, 198. The lines are
            // drawn again for each curve.
            if (i < 4) {
                //画4条横向虚线
                Path path = new Path();
                path.moveTo(0, getHeight() / 3 * i + DisplayUtils.dpToPxFloat(getContext(), 0)); // 设置起点
                path.lineTo(getWidth(), getHeight() / 3 * i + DisplayUtils.dpToPxFloat(getContext(), 0)); // 设置终点
                canvas.drawPath(path, gridPaint);
            }
            // Draws the segment from point i to point i + 1 and the circles at point i; the extra
            // calls below add a lead-in from the left edge and a tail past the last point.
            drawSegment(i, i, startP, endP, pointArr, canvas, pointColor);
            //补齐起点
            if (i == 0) {
                drawSegment(-1, i, startP, endP, pointArr, canvas, pointColor);
            } else if (i == temps.length - 1) {
                //补齐终点
                drawSegment(-2, i, startP, endP, pointArr, canvas, pointColor);
            }
        }
    }

    /**
     * 画线段
     */
    public final void drawSegment(int type, int i, Point startP, Point endP, float[] pointArr, Canvas canvas,
                             int pointColor) {
        // The lead-in starts at the left edge 10 px below the first point and ends on it.
        if (type == -1) { // -1围起点
            startP.x = 0;
            endP.y = (int) pointArr[0];
            endP.x = (int) xPositions[0];
            startP.y = (int) pointArr[i] + 10;
        } else if (type == -2) { // -2 围终点
            // The tail runs 150 px right and 30 px down from the last point, carrying the curve
            // and its fill past the last column centre.
            endP.y = (int) pointArr[i] + 30;
            endP.x = (int) xPositions[i] + 150;
            startP.x = (int) xPositions[i];
            startP.y = (int) pointArr[i];
        } else {
            // The last point has no next point; its circles come from the -2 call instead.
            if (i >= count - 1) { // 越界终止
                return;
            }
            startP.y = (int) pointArr[i];
            startP.x = (int) xPositions[i];
            endP.y = (int) pointArr[i + 1];
            endP.x = (int) xPositions[i + 1];
        }
        //贝塞尔控制点
        int centerX = (startP.x + endP.x) / 2;
        Point controlPointA = new Point();
        Point controlPointB = new Point();
        // Both control points sit at the mid x, at the start and end heights, so the curve leaves
        // and enters each point horizontally; start (22,100) and end (66,60) give controls
        // (44,100) and (44,60).
        controlPointA.y = startP.y;
        controlPointA.x = centerX;
        controlPointB.y = endP.y;
        controlPointB.x = centerX;
        Path path = new Path();
        path.moveTo(startP.x, startP.y);
        path.cubicTo(controlPointA.x, controlPointA.y, controlPointB.x, controlPointB.y, endP.x, endP.y);
        canvas.drawPath(path, linePaint);
        // Copies the curve and closes it down to the view bottom, so the gradient fills the area
        // under this segment.
        Path path2 = new Path(path);
        path2.lineTo(endP.x, endP.y);
        path2.lineTo(endP.x, getHeight());
        path2.lineTo(startP.x, getHeight());
        path2.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path2, fillPaint); // path 中间的区域被填充
        //画白色的圆圈，形成圆环
        pointPaint.setAlpha(255);
        // A white circle 3 px larger than the point, drawn first, leaves a 3 px ring around the
        // coloured dot.
        canvas.drawCircle(xPositions[i], pointArr[i], pointRadius + 3, haloPaint);
        //画圆点
        canvas.drawCircle(xPositions[i], pointArr[i], pointRadius, pointPaint);
    }

    public void setTempDay(int[] tempArr) {
        this.dayTemps = tempArr;
        // Resizes all three position arrays to the new length; the array itself is kept by
        // reference, so later changes by the caller show on the next draw.
        count = tempArr.length;
        this.xPositions = new float[count];
        this.dayYPositions = new float[count];
        this.nightYPositions = new float[count];
    }

    public void setTempNight(int[] tempArr) {
        this.nightTemps = tempArr;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }
}
