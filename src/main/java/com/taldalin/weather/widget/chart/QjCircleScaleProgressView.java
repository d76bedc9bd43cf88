/*
 * Draws a gauge made of a 270-degree background track, scale ticks, a numeric value with a text
 * description, and a coloured progress arc whose sweep is animated. setValue maps the raw value
 * through a piecewise scale to a fraction of the full sweep, then runs a ValueAnimator from the
 * previous fraction to the new one; each animation frame redraws the view. onSizeChanged sets the
 * arc rectangle, centre, text baselines and tick radii that every draw method reads. tickCount,
 * strokeWidth, sweepScale, rotation and the colours are never assigned here, so they keep whatever
 * values are written to these public fields.
 */
package com.taldalin.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherResources;

public class QjCircleScaleProgressView extends View {

    public static final String TAG = QjCircleScaleProgressView.class.getSimpleName();


    /**
     * While animating, this becomes animFraction × maxValue; the number passed to setValue is kept
     * in rawValue instead.
     */
    public float value;
    public float maxValue;
    public float strokeWidth;
    public long animTime;

    public int trackColor;
    public int progressColor;


    /**
     * Number of decimal places, turned into valueFormat by buildValueFormat.
     */
    public int precision;
    public String valueFormat;
    public boolean antiAlias;
    /**
     * Fraction of radius used to offset the hint and unit baselines above and below the centre.
     */
    public float ringScale;


    public float radius;
    public RectF arcRect;
    public Point center;
    public Paint progressPaint;
    public int defaultSize;
    public float baseRadius;
    public TextPaint valuePaint;
    public TextPaint hintPaint;
    public CharSequence hint;
    public TextPaint unitPaint;
    public CharSequence unit;
    public float valueY;
    public float hintY;
    public float unitY;
    /**
     * The full sweep of the progress arc in degrees; the drawn sweep is this times animFraction.
     */
    public float sweepScale;
    /**
     * drawArc starts at angle 0, so this canvas rotation alone sets where the progress arc begins.
     */
    public float rotation;
    public int centerX;
    public int tickCount;
    public Paint tickPaint;
    public float tickInnerRadius;
    public float outerRadius;
    public float tickLength;
    public int radiusOffset;
    /**
     * The unclamped value from setValue; it drives the printed number, the arc colour and the
     * description.
     */
    public double rawValue;
    /**
     * The current progress fraction; setValue sets the target, and the animator overwrites it
     * every frame.
     */
    public float animFraction;
    public ValueAnimator animator;
    public Context context;


    public QjCircleScaleProgressView(Context context) {
        this(context, null);
    }

    public QjCircleScaleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public QjCircleScaleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        center = new Point();
        arcRect = new RectF();
        progressPaint = new Paint();
        tickPaint = new Paint();
        valuePaint = new TextPaint();
        hintPaint = new TextPaint();
        unitPaint = new TextPaint();
        // precision is still 0 at this point, so the initial format has zero decimal places.
        valueFormat = buildValueFormat(precision);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This order sets the stacking: track first, then text and ticks, and the progress arc on
        // top.
        drawTrack(canvas);
        drawValueText(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
    }

    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotation, center.x, center.y);
        // The colour follows rawValue through the resource lookup, replacing the progressColor set
        // in onSizeChanged.
        progressPaint.setColor(context.getResources().getColor(WeatherResources.getAqiTextColor(rawValue)));
        // Example: sweepScale 270 and animFraction 0.5 sweep 135 degrees from the rotated start.
        canvas.drawArc(arcRect, 0, sweepScale * animFraction, false, progressPaint);
        canvas.restore();
    }

    public final void drawTrack(Canvas canvas) {
        canvas.save();
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(trackColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setAntiAlias(antiAlias);
        // Starts at 135 degrees (lower left) and sweeps 270 clockwise to 45 (lower right), leaving
        // the bottom quarter open.
        canvas.drawArc(arcRect, 135, 270, false, bgPaint);

        canvas.restore();

    }


    public final void drawTicks(Canvas canvas) {
        canvas.save();
        final float angle = (float) ((2 * Math.PI) / tickCount);

        for (int i = 0; i < tickCount; i++) {
            final float a = i * angle;
            // With tickCount 8, index 4 is angle π, straight down, which falls in the gap of the
            // track.
            if (i == 4) {
                continue;
            }
            // Angles run clockwise from 12 o'clock (x uses sin, y uses minus cos); centerX also
            // serves as the y centre, so this placement assumes a square view.
            float sx = centerX + (float) Math.sin(a) * tickInnerRadius;
            float sy = centerX - (float) Math.cos(a) * tickInnerRadius;
            // Ticks stop strokeWidth plus 8 px inside outerRadius, which keeps them clear of the
            // arc's stroke.
            float estopX = centerX + (float) Math.sin(a) * (outerRadius - strokeWidth - 8);
            float estopY = centerX - (float) Math.cos(a) * (outerRadius - strokeWidth - 8);
            canvas.drawLine(sx,
                    sy,
                    estopX,
                    estopY,
                    tickPaint);
        }
        canvas.restore();
    }

    public final void drawValueText(Canvas canvas) {
        // Prints rawValue, not the animated value, so the number jumps straight to the new input
        // while the arc moves.
        canvas.drawText(String.format(valueFormat, rawValue), center.x, valueY, valuePaint);
        canvas.drawText(formatValue(), center.x, unitY, unitPaint);
    }

    public final float baselineOffset(Paint paint) {
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Half of (|ascent| − descent); adding it to a y coordinate centres the glyphs vertically
        // on it. Example: ascent -30 and descent 8 give 11.
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2.0F;
    }

    public String formatValue() {
        return WeatherResources.getAqiDescription(rawValue);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) ((float) w / 2);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + w
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + h
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldw
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldh);
        // The stroke allowance is the larger of baseRadius and strokeWidth.
        float sw = Math.max(baseRadius, strokeWidth);
        // Example: a 300×300 view with no padding and sw 20 gives radius min(260,260)/2 = 130, and
        // arcRect then spans 10 to 290.
        radius = (Math.min(w - getPaddingLeft() - getPaddingRight() - (int) sw * 2,
                h - getPaddingTop() - getPaddingBottom() - (int) sw * 2)) / 2;

        center.x = w / 2;
        center.y = h / 2;
        arcRect.left = w / 2 - radius - sw / 2;
        arcRect.top = h / 2 - radius - sw / 2;
        arcRect.right = w / 2 + radius + sw / 2;
        arcRect.bottom = h / 2 + radius + sw / 2;

        final float valueOffset = baselineOffset(valuePaint);

        // The value baseline sits 15 px above the vertically centred position.
        valueY = h / 2 + valueOffset - 15;
        hintY = center.y - radius * ringScale + baselineOffset(hintPaint);
        unitY = center.y + radius * ringScale + baselineOffset(unitPaint);

        // Only an initial colour; drawProgressArc replaces it on every draw.
        progressPaint.setColor(progressColor);

        // Half the arc box plus radiusOffset, truncated to int; in the 300 px example that is 140
        // + radiusOffset, and ticks begin tickLength inside it.
        outerRadius = (int) (arcRect.width() / 2) + radiusOffset;
        StringUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tickLength);
        tickInnerRadius = outerRadius - tickLength;
    }


    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by {@link #measure(int, int)} and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     *
     * <p>When overriding this method, you
     * <em>must</em> call {@link #setMeasuredDimension(int, int)} to store the
     * measured width and height of this view. Failure to do so will trigger an
     * <code>IllegalStateException</code>, thrown by
     * {@link #measure(int, int)}. Calling the superclass' version of this
     * method is not required, but is recommended to ensure this view's
     * measurement and layout caching is handled as expected.</p>
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions fall back to defaultSize, which stays 0 unless it is assigned, for
        // AT_MOST and UNSPECIFIED specs.
        setMeasuredDimension(
                measureSize(widthMeasureSpec, defaultSize),
                measureSize(heightMeasureSpec, defaultSize)
        );

    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps defSize at it, and UNSPECIFIED returns defSize;
     * for example, AT_MOST 500 with defSize 300 gives 300.
     */
    public static int measureSize(int measureSpec, int defSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(defSize, size);
        }
        return defSize;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // Takes effect on the next draw; there is no invalidate here.
        this.valueFormat = buildValueFormat(precision);
    }

    public static String buildValueFormat(int precision) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + precision
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取当前值
     *
     * @return
     */
    public float getValue() {
        return value;
    }

    /**
     * 设置当前值
     *
     * @param value
     */
    public void setValue(float value) {
        // rawValue keeps the input as given; only the local parameter is clamped to maxValue, for
        // computing the fraction.
        rawValue = value;
        value = Math.min(value, maxValue);
        final float lastAnimFraction = animFraction;
        // The scale runs 0–200 → v/300 (0.667 at 200), 200–300 adds (v−200)/600 (0.833 at 300),
        // and 300–500 adds (v−300)/1200 (1.0 at 500). The exact checks match these endpoints
        // within 0.001. Example: 250 gives 0.667 + 50/600 = 0.75.
        if (Math.abs(value - 200) < 0.001) {
            this.animFraction = (8 - 2) / 9f;
        } else if (Math.abs(value - 300) < 0.001) {
            this.animFraction = (8 - 2) / 9f + 1 / 6f;
        } else if (Math.abs(value - 500) < 0.001) {
            this.animFraction = 1f;
        } else if (value > 500) {
            this.animFraction = 1f;
        } else {
            if (200 < value && value < 300) {
                this.animFraction = (8 - 2) / 9f + (value - 200) / 600f;
            } else if (300 < value && value < 500) {
                this.animFraction = (8 - 2) / 9f + 1 / 6f + (value - 300) / 1200f;
            } else {
                // Covers values below 200, so a negative input yields a negative fraction.
                this.animFraction = value / 300f;
            }
        }
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.animFraction);
        // The animation starts from the fraction currently shown, so the arc moves on from where
        // it was rather than from zero.
        animateTo(lastAnimFraction, this.animFraction, animTime);
    }

    public final void animateTo(final float lastAnimFraction, final float animFraction, long animTime) {
        animator = ValueAnimator.ofFloat(lastAnimFraction, animFraction);
        animator.setDuration(animTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // value is rebuilt from the fraction; with maxValue 500, an input of 250 ends as
                // value 375 because the scale is piecewise.
                QjCircleScaleProgressView.this.animFraction = (Float) valueAnimator.getAnimatedValue();
                value = QjCircleScaleProgressView.this.animFraction * maxValue;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 获取最大值
     *
     * @return
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 设置最大值
     *
     * @param maxValue
     */
    public void setMaxValue(float maxValue) {
        // Affects only later setValue calls; nothing is redrawn.
        this.maxValue = maxValue;
    }

    /**
     * 获取动画时长
     *
     * @return
     */
    public long getAnimTime() {
        return animTime;
    }

    /**
     * 设置动画时长
     *
     * @param animTime
     */
    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    /**
     * 获取提示信息文本
     *
     * @return
     */
    public CharSequence getHint() {
        return hint;
    }

    /**
     * 设置提示信息文本
     *
     * @param hint
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    /**
     * 获取单位信息文本
     *
     * @return
     */
    public CharSequence getUnit() {
        return unit;
    }

    /**
     * 设置单位信息文本
     *
     * @param unit
     */
    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
