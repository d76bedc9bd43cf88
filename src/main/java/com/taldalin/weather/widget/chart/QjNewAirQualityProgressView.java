/*
 * Draws a circular gauge with an opening of gapAngle degrees (110 by default) centred at the
 * bottom: a track arc, tick marks, a coloured progress arc and a knob at the progress end, painted
 * in that order. init reads the CircleProgressBar attributes and then builds the paints from them;
 * onSizeChanged derives the centre, arcBounds and tick radii that the draw methods read. setValue
 * turns a value into a fraction of maxValue and animates animatedProgress from 0 to it,
 * invalidating on each frame. The progress colour comes from ProgressColors, given the current and
 * target fractions.
 */
package com.taldalin.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obbevex.main.app.R;

import unnamed.DisplayUtils;
import unnamed.ProgressColors;
import unnamed.StringDecoder;

public class QjNewAirQualityProgressView extends View{

    public static final String TAG = QjNewAirQualityProgressView.class.getSimpleName();

    public boolean antiAlias;
    public float arcWidth;
    public float gapAngle;

    public float totalAngle;
    public int bgColor;
    public float ringWidth;//边框宽度
    public long animTime;

    public Paint bgPaint;//环形
    public Paint progressPaint;//进度
    public Paint markPaint;//标记点
    public Paint glowPaint;//辉光
    public Paint knobPaint;//滑块
    public Paint gapPaint;//背景轨道

    public RectF arcBounds;
    public RectF progressBounds;


    public int centerX;

    public float tickOuterRadius;
    public float tickInnerRadius;
    public Paint tickPaint;


    /**
     * 可用区域的半径（已减去内边距和线宽）
     */
    public float radius;
    public float value;
    public float maxValue;
    public float animatedProgress;
    public float targetProgress;
    public Point center;
    public ValueAnimator animator;
    public ProgressColors colors;
    public final float startOffset = 20;
    /**
     * Field initializers run after the View super constructor has stored the context, so
     * getContext() already works here.
     */
    public final float endOffset = DisplayUtils.dpToPx(getContext(), 20);
    public int tickCount = 42;//刻度数量
    public int subTickCount = 20;
    public float tickLength = 40;//图标上刻度长度
    /** 圆形进度条的边框宽度 */
    public final float trackStrokeWidth = DisplayUtils.dpToPx(getContext(), 15);

    /** 圆圈的宽度 */
    public final float progressStrokeWidth = DisplayUtils.dpToPx(getContext(), 15);
    public final float glowStrokeWidth = DisplayUtils.dpToPx(getContext(), 30);//外围发光的宽度
    public final int defaultMode = 0;
    public Context context;


    public int preferredSize;//预设值

    /**
     * Converts dp to px and rounds half away from zero; for example 150 dp at density 2.75 is
     * 412.5 px, returned as 413.
     */
    public static int toPixels(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return (int) ((px >= 0) ? (px + 0.5f) : (px - 0.5f));
    }

    public QjNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context, attrs);
    }

    /**
     * 未给出精确尺寸时使用预设值 preferredSize
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measureSize falls back to preferredSize (150 dp) unless the parent gives an exact or
        // maximum size.
        int eachWidth = measureSize(widthMeasureSpec, preferredSize);
        int eachHeight = measureSize(heightMeasureSpec, preferredSize);
        setMeasuredDimension(eachWidth, eachHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //保证每次进来被清理过
        canvas.drawColor(Color.TRANSPARENT);
        //背景轨道
        drawTrack(canvas);
        //小刻度
        drawTicks(canvas);
        //颜色进度
        drawProgress(canvas);
        //头部滑块
        drawKnob(canvas);
    }

    /**
     * Draws the progress knob (circle).
     */
    public final void drawKnob(Canvas canvas) {
        // Degrees turned into radians. The knob starts at -145 degrees and moves clockwise on
        // screen by the swept part of the ring: at progress 0 it sits at the lower-left start of
        // the track, at progress 1 it has moved 360 - gapAngle degrees (250 by default) to the
        // lower-right end.
        float progressAngle = (float) ((-(360.0f - gapAngle) * animatedProgress - 145.0f) / 180 * Math.PI);

        RectF circleBounds = arcBounds;

        // 滑块沿进度弧移动，半径为外框半宽减去轨道线宽
        float knobX = center.x + (circleBounds.width() / 2.0f - trackStrokeWidth) * (float) (Math.cos(progressAngle));
        // Sine is subtracted because screen y grows downward, which turns the math-style angle
        // into the same point the canvas arc uses.
        float knobY = center.x - (circleBounds.width() / 2.0f - trackStrokeWidth) * (float) (Math.sin((progressAngle)));

        float knobRadius = DisplayUtils.dpToPx(getContext(), 9) / 2.0f;
        knobPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));

        canvas.drawCircle(knobX, knobY, knobRadius, knobPaint);
    }




    public final void drawProgress(Canvas canvas) {

        //旋转到弧形(这个角度控制弧形开口)
        canvas.save();
        // Same rotation as drawTrack, so the progress sweep starts where the track starts: canvas
        // angle 0 moves to 90 + gapAngle / 2 (145 degrees by default). The sweep is (360 -
        // gapAngle) x animatedProgress, so 0.3 with the default gap draws 75 degrees.
        canvas.rotate(90 + gapAngle / 2, center.x, center.y);

        // 进度弧比外框向内缩进 trackStrokeWidth
        progressBounds.set(arcBounds.left + trackStrokeWidth,
                arcBounds.top + trackStrokeWidth,
                arcBounds.right - trackStrokeWidth,
                arcBounds.bottom - trackStrokeWidth);
        int progressColor = colors.colorFor(animatedProgress, targetProgress);
        progressPaint.setColor(progressColor);
        //画进度弧
        canvas.drawArc(progressBounds, 0, (360.0f - gapAngle) * animatedProgress, false, progressPaint);

        //恢复回去避免乱了
        canvas.restore();
    }

    public final void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        preferredSize = toPixels(context, 150);
        animator = new ValueAnimator();
        arcBounds = new RectF();
        progressBounds = new RectF();
        center = new Point();
        // readAttributes must run before initPaints, since the paints take antiAlias, bgColor and
        // ringWidth from the attributes.
        readAttributes(attributeSet);
        initPaints();
        colors = new ProgressColors(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    public final void readAttributes(AttributeSet attributeSet) {
        // The numeric indexes are positions in the CircleProgressBar styleable array and must
        // match its attribute order; defaults apply when an attribute is absent, such as maxValue
        // 500, gapAngle 110 and animTime 1000 ms.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressBar);
        antiAlias = a.getBoolean(1, true);
        value = a.getFloat(23, 0);
        maxValue = a.getFloat(15, 500);
        arcWidth = a.getDimension(3, 15.0f);
        //开口角度
        gapAngle = a.getFloat(17, 110.0f);
        totalAngle = a.getFloat(18, 360.0f);
        bgColor = a.getColor(4, Color.WHITE);
        //边框的宽度
        ringWidth = a.getDimension(5, 15.0f);

        animTime = a.getInt(0, 1000);

        tickCount = a.getInteger(6,tickCount);
        subTickCount = a.getInteger(13,subTickCount);
        tickLength = a.getDimension(7,tickLength);

        a.recycle();

    }


    public final void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(antiAlias);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(ringWidth);
        // 设置线帽的样式，有ROUND(圆形样式)，SQUARE（方形）和BUTT(无线帽)三种形式
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        gapPaint = new Paint();
        gapPaint.setAntiAlias(antiAlias);
        gapPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setStrokeWidth(trackStrokeWidth);
        gapPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // drawKnob sets this paint's colour again on every draw.
        knobPaint = new Paint();
        knobPaint.setAntiAlias(antiAlias);
        //强制一个white
        knobPaint.setColor(Color.WHITE);
        knobPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        knobPaint.setStrokeWidth(5);
        knobPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(antiAlias);

        glowPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);

        //设定标记
        markPaint = new Paint();
        markPaint.setAntiAlias(antiAlias);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(ringWidth);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));


        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(toPixels(context,7));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }



    /**
     * EXACTLY takes the parent's size, AT_MOST caps preferred at it, and any other mode returns
     * preferred. Example: wrap_content with 300 px available and preferred 413 gives 300.
     */
    public static int measureSize(int measureSpec, int preferred)
    {
        int result = preferred;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }


    /**
     * 绘制刻度线
     */
    public final void drawTicks(Canvas canvas) {
        canvas.save();

        // With the default 42 ticks the step is about 0.1496 rad; only ticks 0 to 30 pass the
        // check below, because tick 31 lies at about 4.638 rad.
        float angleInterval = (float) (2 * Math.PI / tickCount);

        // The 235-degree rotation puts tick 0 at canvas angle 145 degrees, the point where the
        // track arc begins.
        canvas.rotate(235,center.x,center.y);

        for (int tickNumber = 0; tickNumber < tickCount; ++tickNumber) {

            float angle = angleInterval * tickNumber;

            // 开口区域内不画刻度
            if (!(angle > 4.537856F && angle < (float) (2 * Math.PI))){
                // Sine for x and minus cosine for y measure each angle clockwise from straight up;
                // the line runs from tickInnerRadius out to tickOuterRadius.
                canvas.drawLine(centerX+(float)Math.sin(angle)*tickInnerRadius,centerX-(float)Math.cos(angle)*tickInnerRadius,centerX+(float)Math.sin(angle)*tickOuterRadius,centerX-(float)Math.cos(angle)*tickOuterRadius,tickPaint);

                // 偶数刻度的位置计算，结果未使用
                if (tickNumber % 2 == 0 ){
                    Math.sin(angle);
                    Math.cos(angle);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) (w / 2f);

        float arcSize = Math.max(arcWidth, ringWidth);

        // The thicker of arcWidth and ringWidth sets the margin kept inside the padding. Example:
        // a 400 x 400 view without padding and arcSize 15 gives radius (400 - 30) / 2 = 185.
        radius = Math.min(w - getPaddingLeft() - getPaddingRight() - (int) arcSize * 2, h - getPaddingTop() - getPaddingBottom() - (int) arcSize * 2) / 2;
        //绘制中心
        center.x = w / 2;
        center.y = h / 2;
        // startOffset pulls every side 20 px inward, so in that example the bounds run 172.5 px
        // from the centre each way.
        arcBounds.left = center.x - radius - arcSize / 2 + startOffset;
        arcBounds.top = center.y - radius - arcSize / 2 + startOffset;
        arcBounds.right = center.x + radius + arcSize / 2 - startOffset;
        arcBounds.bottom = center.y + radius + arcSize / 2 - startOffset;

        // The ticks sit inside both strokes: with a 345 px box and 30 px for each 15 dp stroke,
        // the outer radius is 172.5 - 15 - 30 = 127.5, truncated to 127, and the inner one 87 with
        // the default 40 px tickLength.
        tickOuterRadius = (int)(arcBounds.width() / 2 - progressStrokeWidth / 2 - trackStrokeWidth);
        tickInnerRadius = tickOuterRadius - tickLength;
    }

    /**
     * Replaces animator with a new one on each call. Each frame writes animatedProgress, rescales
     * value from it and invalidates, so onDraw paints the current frame.
     */
    public final void animateTo(float from, float to, long duration) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                value = maxValue * animatedProgress;
                invalidate();
            }
        });

        animator.start();
    }

    /**
     * Set the progress to a specific value
     */
    public void setValue(float value) {
        // Only values above maxValue are clamped. Example: value 150 with maxValue 500 gives
        // targetProgress 0.3; maxValue must be nonzero, since dividing by 0 makes the fraction
        // infinite or NaN.
        if (value > maxValue) {
            value = maxValue;
        }
        this.value = value;
        targetProgress = value / maxValue;

        animateTo(0, targetProgress, animTime);
        // Assigned right away so a draw before the next animator frame shows the final sweep;
        // later frames overwrite it.
        animatedProgress = targetProgress;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public float getValue() {
        return value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public long getAnimTime() {
        return animTime;
    }


    /**
     * 画开口背景
     */
    public final void drawTrack(Canvas canvas) {
        // Draw background.
        canvas.save();
        // Draws the whole ring minus the opening: starting at 90 + gapAngle / 2 and sweeping 360 -
        // gapAngle, so the default 110-degree gap spans canvas angles 35 to 145, centred on the
        // bottom.
        canvas.rotate(90+gapAngle / 2,center.x,center.y);
        canvas.drawArc(arcBounds,0,360-gapAngle, false, gapPaint);
        canvas.restore();
    }
}
