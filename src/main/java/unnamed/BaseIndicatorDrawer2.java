/*
 * Holds the options, an anti-aliased paint and a colour evaluator for subclasses. The indicator's
 * size comes from the options alone; the measure specs passed in are not used.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

/**
 * Base of the page indicator drawers: the options, the paint, and the size the indicator measures to
 * (its pages side by side, the checked one at its own width, a gap between).
 */
public abstract class BaseIndicatorDrawer2 implements CanvasRenderer {

    public static class MeasureResult {
        public final int width;
        public final int height;

        public MeasureResult(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private float maxValue;
    private float minValue;

    public BaseIndicatorDrawer2(IndicatorOptions options) {
        this.options = options;
    }

    public IndicatorOptions getOptions() {
        return options;
    }

    public Paint getPaint() {
        return paint;
    }

    public ArgbEvaluator getArgbEvaluator() {
        return argbEvaluator;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public int getIndicatorType() {
        return options.getIndicatorStyle();
    }

    @Override
    public MeasureResult measure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxValue and minValue are refreshed only here, so they read 0 until measure has run.
        maxValue = Math.max(options.getNormalWidth(), options.getCheckedWidth());
        minValue = Math.min(options.getNormalWidth(), options.getCheckedWidth());
        // Zero pages measure as one checked page.
        int pages = Math.max(options.getPageSize(), 1);
        // Example: 3 pages, normal 8, checked 16 and gap 4 give 2 × (8 + 4) + 16 = 40, the right
        // edge of the last box that BaseIndicatorDrawer lays out.
        float width = (pages - 1) * (options.getNormalWidth() + options.getSliderGap()) + options.getCheckedWidth();
        float height = options.getSliderHeight() > 0 ? options.getSliderHeight() : maxValue;
        // Rounded up so that fractional sizes are not cut off: a width of 40.2 measures as 41.
        return new MeasureResult((int) Math.ceil(width), (int) Math.ceil(height));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
