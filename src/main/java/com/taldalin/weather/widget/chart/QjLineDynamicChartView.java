/*
 * Draws a 24-slot chart of dots joined by smooth cubic curves, each with a value label above it,
 * all in one colour passed at draw time. onDraw lays out the slot x positions once, while
 * viewHeight is still 0, recomputes the y positions from tempList on every draw and passes them to
 * drawChart, which calls drawLabel for each drawn slot. A slot is dropped, its y set to -1000,
 * when its value is -1000 or, in a non-flat series, when the matching secondaryValues entry is
 * -1000. tempList needs at least 24 entries before the first draw, and so does secondaryValues
 * unless all present values are equal.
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

public class QjLineDynamicChartView extends View {

    public int viewHeight;
    public Paint labelPaint;
    public Paint curvePaint;
    public Paint pointPaint;
    public int[] tempList;
    public float[] xPositions;
    public float[] yPositions;
    public int lineColor;
    public float labelOffset = 20;//文字与点的间隔
    public float topPadding = 20;
    public float bottomPadding = 15;
    public float pointRadius = 8;
    /**
     * With the other three paddings this keeps 75 px free above and below the curve area.
     */
    public float headerPadding = 20;

    /**
     * Read only in the non-flat branch of computeYPositions; a -1000 here hides the slot even when
     * tempList has a value.
     */
    public int[] secondaryValues;

    public QjLineDynamicChartView(Context context) {
        super(context);
        // 设置自定义view中的画笔标签和标签文字颜色
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DisplayUtils.spToPx(getContext(), 11));
        labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 设置自定义view中的画笔显示图线类型
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStyle(Paint.Style.STROKE);
        // lineColor is still 0 here; drawChart sets both paints to its dotColor argument on every
        // call.
        curvePaint.setColor(lineColor);
        curvePaint.setStrokeWidth(2);
        // 边角处会变的有圆角
        curvePaint.setPathEffect(new CornerPathEffect(DisplayUtils.dpToPx(getContext(), 1)));

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(lineColor);
        xPositions = new float[24];
        yPositions = new float[24];
    }

    /**
     * Maps present values linearly so the largest sits totalVerticalPadding below the top and the
     * smallest the same distance above the bottom. Example: viewHeight 300 gives plotHeight 150;
     * values 5 to 15 give 15 px per degree, so 15 lands at y 75 and 5 at y 225.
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
        float totalVerticalPadding = headerPadding + topPadding + bottomPadding + labelOffset;

        //计算曲线区域的实际高度，上下各留出 totalVerticalPadding
        float plotHeight = viewHeight - totalVerticalPadding * 2;

        // In a flat series each slot present in tempList is centred, without checking
        // secondaryValues.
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
                if(tempList[i] == -1000 || secondaryValues[i] == -1000){
                    yPositions[i] = -1000;
                }
                else {
                    yPositions[i] = viewHeight - (float) (tempList[i] - bottomTemp) * temperatureDelta - totalVerticalPadding;
                }
            }
        }

    }

    /**
     * 功能描述: 画图表数据
     */
    public final void drawChart(Canvas canvas, int dotColor, int[] valueList, float[] positionList, int chartPrefix) {
        curvePaint.setColor(dotColor);
        pointPaint.setColor(dotColor);

        Point p1, p2, cp1, cp2;
        p1 = new Point();
        p2 = new Point();

        for (int i = 0; i < 24; i++) {
            // 画点
            if(positionList[i] == -1000)
                continue;

            // Slot 23 has no right neighbour and gets only a dot and a label.
            if(i < 23){
                p1.y = (int) positionList[i];
                p1.x = (int) xPositions[i];
                p2.y = (int) positionList[i + 1];
                p2.x = (int) xPositions[i + 1];

                // Control points share the midpoint x at the start and end heights, so each curve
                // meets its points horizontally.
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
            }
            // Drawn after the curve so the dot covers the joint between segments.
            canvas.drawCircle(xPositions[i], positionList[i], pointRadius, pointPaint);
            // 画文字标签
            drawLabel(canvas, labelPaint
                    , i
                    , valueList
                    , positionList
                    , chartPrefix);

        }
    }

    /**
     * 功能描述: 画文字标签
     */
    public final void drawLabel(Canvas canvas, Paint labelPaint, int i, int[] tempList, float[] positionAvgList
            , int chartPrefix) {
        String temperatureLabel = "";
        // Only chartPrefix 0 draws: the integer value plus the R.string.du string, its baseline
        // labelOffset + bottomPadding (35 px) above the point.
        switch (chartPrefix) {
            case 0://温度单位处理 //在对应的点上显示温度和度数

                temperatureLabel = tempList[i] + getResources().getString(R.string.du);
                canvas.drawText(temperatureLabel, xPositions[i], positionAvgList[i] - labelOffset - bottomPadding, labelPaint);
                break;
        }
    }

    /**
     * Also captures viewHeight, which computeYPositions needs. Every slot, first and last
     * included, sits at (i + 0.5) spacings, a spacing being the screen width minus 40 sp, divided
     * by six; with a 160 px spacing slot 0 is at x 80 and slot 23 at x 3760.
     */
    public final void computeXPositions() {
        viewHeight = getHeight();
        float xSpacing = (DisplayUtils.getScreenWidth(getContext())
                - DisplayUtils.spToPx(getContext(), 40)) / 6;
        StringUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + xSpacing);
        xPositions[0] = xSpacing*0.5f;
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
        xPositions[23] = xSpacing*23.5f;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only while viewHeight is 0, so the x layout is fixed by the first draw with a nonzero
        // height.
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
