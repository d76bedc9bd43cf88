/*
 * Draws a 24-slot line chart: each present value gets a dot, a label above it, a vertical line
 * down to the bottom edge of the view and a cubic curve to the next slot. onDraw lays out the x
 * positions once, on the first draw while viewHeight is still 0, then rescales the y positions
 * from tempList on every draw and passes them to drawChart, which calls drawLabel for each drawn
 * slot. A value of -1000 marks a slot without data; its y becomes -1000 and drawChart skips it.
 * tempList needs at least 24 entries before the first draw.
 */
package com.taldalin.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.taldalin.tianqi.R;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class QjLineChartView extends View {

    /**
     * Pixel height captured by computeXPositions; while it is 0, onDraw treats the x layout as not
     * yet computed.
     */
    public int viewHeight;
    public Paint labelPaint;
    public Paint curvePaint;
    public Paint gridPaint;
    public Paint pointPaint;
    public int[] tempList;
    public float[] xPositions;
    public float[] yPositions;
    public int lineColor;
    public float plotHeight;
    public float labelOffset = 40;
    public float topPadding = 50;
    public float bottomPadding = 25;
    public float pointRadius = 8;
    public float labelSpacing = 10;

    public QjLineChartView(Context context) {
        super(context);
        // 设置自定义view中的画笔标签和标签文字颜色
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(unnamed.DisplayUtils.spToPx(getContext(), 12));
        labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 设置自定义view中的画笔显示图线类型
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        curvePaint.setStrokeWidth(2);
        curvePaint.setPathEffect(new CornerPathEffect(unnamed.DisplayUtils.dpToPx(getContext(), 1)));

        // 设置自定义view中的画笔显示灰色底
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xPositions = new float[24];
        yPositions = new float[24];
    }

    /**
     * Maps values linearly so the largest sits totalVerticalPadding below the top and the smallest
     * totalVerticalPadding above the bottom. Example: viewHeight 400 gives plotHeight 150; values
     * 10 to 20 give 15 px per degree, so 20 lands at y 125 and 10 at y 275.
     */
    public final void computeYPositions() {
        // Both extremes start from the first entry and are widened only by entries other than
        // -1000.
        int topTemp = tempList[0];
        int bottomTemp = tempList[0];

        for (int temp : tempList){
            if(temp != -1000) {
                if (temp < bottomTemp)
                    bottomTemp = temp;
                if (temp > topTemp)
                    topTemp = temp;
            }
        }

        float temperatureRange = topTemp - bottomTemp;
        // With the default paddings this is 125 px, so 250 px of the height go to margins and a
        // view 250 px tall or less gets a plotHeight of zero or below.
        float totalVerticalPadding = topPadding + bottomPadding + labelSpacing + labelOffset;

        //计算曲线区域的实际高度，上下各留出 totalVerticalPadding
        plotHeight = viewHeight - totalVerticalPadding * 2;

        // A flat series would make the divisor zero, so each present slot is centred in the plot
        // area instead.
        if (temperatureRange == 0) {

            for (int i = 0; i < 24; i++) {
                if(tempList[i] == -1000){
                    yPositions[i] = -1000;
                }
                else {
                    yPositions[i] = plotHeight / 2 + totalVerticalPadding;
                }
            }
        } else {
            float temperatureDelta = plotHeight / temperatureRange;

            for (int i = 0; i < 24; i++) {
                if(tempList[i] == -1000){
                    yPositions[i] = -1000;
                }
                else {
                    // Subtracting from viewHeight flips the scale, because canvas y grows
                    // downward: higher values are drawn higher.
                    yPositions[i] = viewHeight - (float) (tempList[i] - bottomTemp) * temperatureDelta - totalVerticalPadding;
                }
            }
        }

    }

    /**
     * 功能描述: 画图表数据
     */
    public final void drawChart(Canvas canvas, int dotColor, int[] valueList, float[] positionavgList, int chartprepix) {
        // Reset on every call, replacing the colour set in the constructor.
        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        pointPaint.setColor(dotColor);

        Point p1, p2, cp1, cp2;
        p1 = new Point();
        p2 = new Point();

        for (int i = 0; i < 24; i++) {
            // 画点
            if(positionavgList[i] == -1000)
                continue;

            // Slot 23 has no right neighbour, so it only gets its drop line, dot and label.
            if(i < 23){
                p1.y = (int) positionavgList[i];
                p1.x = (int) xPositions[i];
                p2.y = (int) positionavgList[i + 1];
                p2.x = (int) xPositions[i + 1];

                // Both control points share the midpoint x, one at the start height and one at the
                // end height, so each segment leaves and enters its points horizontally. Example:
                // p1 (100, 200) and p2 (180, 160) give control points (140, 200) and (140, 160).
                int p3X = (p1.x + p2.x) / 2;
                cp1 = new Point();
                cp2 = new Point();
                cp1.y = p1.y;
                cp1.x = p3X;
                cp2.y = p2.y;
                cp2.x = p3X;

                Path path = new Path();
                path.moveTo(p1.x, p1.y);
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, p2.x, p2.y);
                canvas.drawPath(path, curvePaint);
                canvas.drawLine(xPositions[i], viewHeight, xPositions[i + 1], viewHeight, gridPaint);
            }

            // Drawn before the dot so the dot covers the line's top end.
            canvas.drawLine(xPositions[i], viewHeight, xPositions[i], positionavgList[i], gridPaint);
            canvas.drawCircle(xPositions[i], positionavgList[i], pointRadius, pointPaint);
            // 画文字标签

            drawLabel(canvas, labelPaint
                    , i
                    , valueList
                    , positionavgList
                    , chartprepix);

        }
    }

    /**
     * 功能描述: 画文字标签
     */
    public final void drawLabel(Canvas canvas, Paint labelPaint, int i, int[] tempList, float[] positionavgList
            , int chartprepix) {
        String temperatureLabel = "";
        // Only chartprepix 0 draws; any other value leaves the slot unlabelled. The text is the
        // integer value plus the R.string.du string, with its baseline labelOffset + bottomPadding
        // (65 px) above the point.
        switch (chartprepix) {
            case 0://温度单位处理 //在对应的点上显示温度和度数
                if (i == 1) {
                    temperatureLabel = tempList[i] + getResources().getString(R.string.du);
                    labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    canvas.drawText(temperatureLabel, xPositions[i], positionavgList[i] - labelOffset - bottomPadding, labelPaint);
                }else {
                    temperatureLabel = tempList[i] + getResources().getString(R.string.du);
                    labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    canvas.drawText(temperatureLabel, xPositions[i], positionavgList[i] - labelOffset - bottomPadding, labelPaint);
                }
                break;
        }
    }

    /**
     * Also captures viewHeight, so onDraw must run it before computeYPositions. xSpacing is the
     * screen width minus 40 sp, divided by six, and slot i sits at (i + 0.5) spacings. Example: if
     * the screen is 1080 px and 40 sp is 120 px, xSpacing is 160 and slot 1 is at x 240.
     */
    public final void computeXPositions() {
        viewHeight = getHeight();
        float xSpacing = (unnamed.DisplayUtils.getScreenWidth(getContext())
                - unnamed.DisplayUtils.spToPx(getContext(), 40)) / 6;
        StringUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + xSpacing);
        // Slot 0 is pinned 10 sp from the left edge instead of at half a spacing.
        xPositions[0] = unnamed.DisplayUtils.spToPx(getContext(), 10);
        xPositions[1] = xSpacing * 1.5f;
        xPositions[2] = xSpacing * 2.5f;
        xPositions[3] = xSpacing * 3.5f;
        xPositions[4] = xSpacing * 4.5f;
        xPositions[5] = xSpacing *5.5f;
        xPositions[6] = xSpacing * 6.5f;
        xPositions[7] = xSpacing * 7.5f;
        xPositions[8] = xSpacing * 8.5f;
        xPositions[9] = xSpacing * 9.5f;
        xPositions[10] = xSpacing * 10.5f;
        xPositions[11] = xSpacing * 11.5f;
        xPositions[12] = xSpacing * 12.5f;
        xPositions[13] = xSpacing * 13.5f;
        xPositions[14] = xSpacing * 14.5f;
        xPositions[15] = xSpacing * 15.5f;
        xPositions[16] = xSpacing * 16.5f;
        xPositions[17] = xSpacing * 17.5f;
        xPositions[18] = xSpacing * 18.5f;
        xPositions[19] = xSpacing * 19.5f;
        xPositions[20] = xSpacing * 20.5f;
        xPositions[21] = xSpacing * 21.5f;
        xPositions[22] = xSpacing * 22.5f;
        xPositions[23] = xSpacing * 23.5f;
        // Replaces the line above: the last slot ends 10 sp short of 24 spacings, mirroring the 10
        // sp inset of slot 0.
        xPositions[23] = 24*xSpacing - unnamed.DisplayUtils.spToPx(getContext(), 10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs only while viewHeight is 0, so the first draw with a nonzero height fixes both
        // viewHeight and the x positions.
        if (viewHeight == 0)
            computeXPositions();
        computeYPositions();
        drawChart(canvas, lineColor, tempList, yPositions, 0);
    }

    /**
     * Stores the array reference without copying it or requesting a redraw.
     */
    public void setTempList(int[] tempList) {
        this.tempList = tempList;
    }
}
