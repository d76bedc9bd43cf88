/*
 * Draws a stroked arrowhead pointing right, optionally inside a circle, sized from the view's
 * measured width. The constructor reads the circle flag and color from the OperateActionView
 * styleable and builds one stroke Paint that both shapes share, so setPaintColor recolors the
 * circle and the arrowhead together and then redraws. All lengths come from dp2px, so they scale
 * with screen density.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obbevex.main.app.R;

/**
 * describe: 三角形（运营位） 自定义View
 * **/

public class RcOperateActionView extends View {

    private Paint mPaint;
    private float mStrokeWidth;
    //是否显示圆圈
    private boolean isShowCircle;

    //三角形的尺寸单位
    private float recUnit;


    public RcOperateActionView(Context context) {
        this(context, null);
    }

    public RcOperateActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RcOperateActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OperateActionView, 0, 0);
        //圆圈的颜色
        int circleColor = ta.getColor(1, Color.parseColor("#FF1E9DFF"));
        // Index 0 of the styleable controls whether the circle is drawn and defaults to showing
        // it.
        isShowCircle = ta.getBoolean(0, true);

        mStrokeWidth = dp2px(0.88f);
        recUnit = dp2px(2f);

        mPaint = new Paint();
        mPaint.setColor(circleColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);

        ta.recycle();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 0.88dp at density 3 is 2.64px,
     * then 3.14, giving 3.
     */
    public int dp2px(float dp) {
        Resources r = getContext().getResources();
        float px = dp * r.getDisplayMetrics().density;
        return (int) (px + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int measuredWidth = getMeasuredWidth();

        // Nothing is drawn until the view has a positive measured width.
        if (measuredWidth <= 0) {
            return;
        }

        // Both centre coordinates use half the width, so the drawing is centred at (w/2, w/2).
        int midWidth = measuredWidth / 2;

        if (isShowCircle) {
            // Subtracting half the stroke width keeps the whole stroke inside the view: at width
            // 40 and a 2px stroke the radius is 19.
            float radius = midWidth - mStrokeWidth / 2;

            canvas.drawCircle(midWidth, midWidth, radius, mPaint);
        }

        float recLen = recUnit;

        Path trianglePath = new Path();

        // The path is never closed, so only two edges are stroked; with recUnit 4 and centre 20
        // the points are (16.56, 13.6), (24, 20) and (16.56, 26.4).
        trianglePath.moveTo(midWidth - recLen * 0.86f, midWidth - recLen * 1.6f);
        // 画线（连线）到第2个点
        trianglePath.lineTo(midWidth + recUnit, midWidth);

        trianglePath.lineTo(midWidth - recLen * 0.86f, midWidth + 1.6f * recLen);
        // 绘制路径
        canvas.drawPath(trianglePath, mPaint);
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
