/*
 * Draws a row of round dots for a banner indicator, one per page, with the current page in the
 * selected color and size. onMeasure stores radii and a shared vertical center in the public
 * fields and sizes the view; onDraw reads those fields, so it needs a measure pass first. With
 * fewer than two pages both return right after super.
 */
package com.taldalin.weather.main.view;

import android.graphics.Canvas;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 圆点指示器
 */
public class QjRoundCircleIndicator extends BaseIndicator {

    public int normalRadius;
    public int selectedRadius;
    public int centerY;

    protected QjRoundCircleIndicator() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float x = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;
            // x is the left edge of the current dot, so its center sits one radius in. With normal
            // width 10, selected 20, space 8, three pages and page 0 selected, centers fall at 10,
            // 33 and 51.
            canvas.drawCircle(x + radius, centerY, radius, mPaint);
            x += width + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Integer division drops an odd pixel: a width of 9 gives radius 4.
        normalRadius = config.getNormalWidth()/2;
        selectedRadius = config.getSelectedWidth()/2;
        centerY = Math.max(selectedRadius, normalRadius);
        // Width is one selected dot plus every other dot and gap; the onDraw example gives 20 + 16
        // + 20 = 56, exactly where the last dot ends.
        setMeasuredDimension(config.getSelectedWidth() + config.getIndicatorSpace() * (count - 1)
                + config.getNormalWidth() * (count - 1), Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }
}
