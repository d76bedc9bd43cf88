/**
 * Stand-in for the zhpan page indicator: draws one slider per page (pageSize from the options), the current
 * page wider and in the checked colour; follows the pager through onPageScrolled / onPageSelected.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorOptions;

/**
 * Draws one rounded rectangle per page; the slide progress from onPageScrolled is stored but never
 * drawn, unlike the library, which moves the checked slider as the pager scrolls and offers other
 * shapes and slide modes.
 */
public class IndicatorView extends View {
    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        if (options != null) this.options = options;
        requestLayout();
        invalidate();
    }

    public IndicatorOptions getIndicatorOptions() { return options; }

    public void setPageSize(int pageSize) {
        options.setPageSize(pageSize);
        notifyDataChanged();
    }

    public int getCurrentPosition() { return options.getCurrentPosition(); }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        options.setCurrentPosition(position);
        options.setSlideProgress(positionOffset);
        invalidate();
    }

    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        options.setSlideProgress(0f);
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
    }

    private float height() {
        float h = options.getSliderHeight();
        return h > 0 ? h : options.getNormalWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = Math.max(0, options.getPageSize());
        float w = n == 0 ? 0 : (n - 1) * (options.getNormalWidth() + options.getSliderGap()) + options.getCheckedWidth();
        setMeasuredDimension((int) Math.ceil(w) + getPaddingLeft() + getPaddingRight(),
                (int) Math.ceil(height()) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = options.getPageSize();
        if (n <= 1) return;
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float r = options.getCornerRadius();
        for (int i = 0; i < n; i++) {
            boolean checked = i == options.getCurrentPosition();
            float w = checked ? options.getCheckedWidth() : options.getNormalWidth();
            paint.setColor(checked ? options.getCheckedColor() : options.getNormalColor());
            canvas.drawRoundRect(new RectF(x, top, x + w, top + height()), r, r, paint);
            x += w + options.getSliderGap();
        }
    }
}
