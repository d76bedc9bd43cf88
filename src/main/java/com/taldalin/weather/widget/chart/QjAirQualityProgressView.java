package com.taldalin.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class QjAirQualityProgressView extends View {

    public static final String TAG = QjAirQualityProgressView.class.getSimpleName();


    public float progress;
    public float value;
    public float maxValue;
    public float strokeWidth;
    public long animTime;


    public float radius;
    public RectF arcRect;
    public Point center;
    public Paint bgPaint, progressPaint;
    public int defaultSize;
    public float startAngle;
    public float minStrokeWidth;
    public int centerX;
    public int tickCount;
    public Paint tickPaint;
    public float innerRadius;
    public float outerRadius;
    // 进度环与外环距离
    public float ringGap;
    // 外环半径偏移值
    public int radiusOffset;


    public QjAirQualityProgressView(Context context) {
        this(context, null);
    }

    public QjAirQualityProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        center = new Point();
        arcRect = new RectF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    public final void drawTicks(Canvas canvas) {
        canvas.save();
        final float angle = (float) ((2 * Math.PI) / tickCount);
        final float value = (float) (progress * 2 * Math.PI * 270 / 360);

        // 旋转画布
        canvas.rotate(360f - startAngle, center.x, center.y);
        for (int i = 0; i < tickCount; i++) {
            // 270度过渡
            final float a = i * angle;
            if (a > (float) (Math.PI * 3 / 2) && a < (float) (Math.PI * 2)) {
                continue;
            }
            float sx = centerX + (float) Math.sin(a) * innerRadius;
            float sy = centerX - (float) Math.cos(a) * innerRadius;
            float estopX = centerX + (float) Math.sin(a) * outerRadius;
            float estopY = centerX - (float) Math.cos(a) * outerRadius;
            if (a <= value && this.value != 0) {
                tickPaint = progressPaint;
            } else {
                tickPaint = bgPaint;
            }
            canvas.drawLine(sx,
                    sy,
                    estopX,
                    estopY,
                    tickPaint);


            if(i %2 == 0){    //1 : 1
                float cx = centerX + (float) Math.sin(a) * (outerRadius+10);
                float cy = centerX - (float) Math.cos(a) * (outerRadius+10);
                canvas.drawCircle(cx,
                        cy,
                        1,
                        tickPaint);
            }
        }
        canvas.restore();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) ((float) w / 2);
        float sw = Math.max(strokeWidth, minStrokeWidth);
        radius = (Math.min(w - getPaddingLeft() - getPaddingRight() - (int) sw * 2,
                h - getPaddingTop() - getPaddingBottom() - (int) sw * 2)) / 2;


        center.x = w / 2;
        center.y = h / 2;
        arcRect.left = w / 2 - radius - sw / 2 + 20;
        arcRect.top = h / 2 - radius - sw / 2 + 20;
        arcRect.right = w / 2 + radius + sw / 2 - 20;
        arcRect.bottom = h / 2 + radius + sw / 2 - 20;

        outerRadius = (int) (arcRect.width() / 2) + radiusOffset;
        innerRadius = outerRadius - ringGap;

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
        setMeasuredDimension(
                measureSize(widthMeasureSpec, defaultSize),
                measureSize(heightMeasureSpec, defaultSize)
        );

    }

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


    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.min(value, maxValue);
        this.progress = this.value / maxValue;
        invalidate();
    }


    public long getAnimTime() {
        return animTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
