/*
 * A custom view that draws short vertical tick marks and time labels at stored points. onDraw
 * draws ticks from linePoints first, then labels from textPoints paired by index with timeStrings.
 * Each step returns early while its list or labels are empty. onSizeChanged caches the view size
 * and padding. The paints, tick length and label margin are all set once in the constructor.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.FontUtils;
import unnamed.StringDecoder;

/**
 * 秒无弹出界面的时间纵轴
 */

public class QjMinWaterTimeView extends View {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    //宽高
    public int viewWidth;
    public int viewHeight;

    //padding
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    //paint
    public Paint linePaint;
    public Paint textPaint;

    public float textSize;

    public float maxValue = 800.0F;
    public float valueStep = 10.0F;

    public final List<PointF> linePoints = new ArrayList<>();
    public final List<PointF> textPoints = new ArrayList<>();
    public String[] timeStrings;

    /**
     * Tick height in pixels, converted from 4dp at construction. Each tick runs downward from its
     * point by this length.
     */
    public float lineLength;
    public float textMargin;

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        initLinePaint();
        initTextPaint();

        lineLength = DisplayUtils.dp2px(getContext(), 4.0F);
        textMargin = DisplayUtils.dp2px(getContext(), 20.0F);
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));

        // This converts 9sp to pixels, so labels follow the user's font scale; a scaledDensity of
        // 3 gives 27px.
        textSize = getResources().getDisplayMetrics().scaledDensity * 9.0F;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        FontUtils.applyFont(textPaint, FontUtils.FontStyle.Regular);
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        linePaint.setAntiAlias(true);
        // The stroke width is 3 raw pixels and does not scale with density.
        linePaint.setStrokeWidth(3.0F);
    }

    public String[] getTimeStrings() {
        return timeStrings;
    }


    /**
     * Ticks are drawn before labels, so a label paints over any tick it overlaps.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLines(canvas);
        drawTimeLabels(canvas);
    }

    public final void drawLines(Canvas canvas) {
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Nothing is drawn while there are no tick points.
        if (linePoints == null || linePoints.isEmpty())
            return;

        // Each tick is a vertical segment; a point at (50, 10) with a lineLength of 12 draws from
        // (50, 10) to (50, 22).
        for (int i = 0; i < linePoints.size(); i++) {
            PointF pointF = linePoints.get(i);
            canvas.drawLine(pointF.x, pointF.y, pointF.x, pointF.y + lineLength, linePaint);
        }
    }

    public final void drawTimeLabels(Canvas canvas) {
        if (timeStrings == null || timeStrings.length == 0)
            return;

        if (textPoints == null || textPoints.size() == 0)
            return;

        // Points and labels are paired by index, and drawing stops at the shorter of the two; five
        // points with three labels draw three labels.
        for (int i = 0; i < textPoints.size(); i++) {
            if (i >= timeStrings.length)
                return;
            String label = timeStrings[i];
            PointF textPoint = textPoints.get(i);
            Log.i(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + label + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + textPoint.x + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + textPoint.y);

            // A null or empty label is skipped but keeps its slot, so the labels after it stay on
            // their own points.
            if (!TextUtils.isEmpty(label)) {
                // drawText treats textPoint.y as the text baseline, not the top of the glyphs.
                canvas.drawText(label, textPoint.x, textPoint.y, textPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The size is cached here on every resize; onDraw in this class does not read it.
        viewWidth = w;
        viewHeight = h;

        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);

        // Padding is re-read on each size change, so padding changes only take effect after the
        // next resize.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingLeft
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingTop
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingRight
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingBottom);
    }
}
