/*
 * The single RectF is overwritten for each page, so a subclass must use it inside drawIndicator
 * and not keep it. Both drawIndicator overloads draw nothing here, so a subclass that overrides
 * neither leaves the indicator blank.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A drawer of one shape per page: it lays each page's box out in a row, in the checked or normal colour,
 * and hands it to drawIndicator (with the corner radius, for rounded shapes).
 */
public class BaseIndicatorDrawer extends BaseIndicatorDrawer2 {
    private final RectF rect = new RectF();

    public BaseIndicatorDrawer(IndicatorOptions options) {
        super(options);
    }

    public RectF getRectF() {
        return rect;
    }

    public RectF getRect() {
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        IndicatorOptions options = getOptions();
        // Without a slider height, every box is as tall as the wider of the two page widths.
        // Example: 3 pages, normal 8, checked 16, gap 4 and current 1 give boxes 0–8, 12–28 and
        // 32–40, each 16 high.
        float height = options.getSliderHeight() > 0 ? options.getSliderHeight() : Math.max(options.getNormalWidth(), options.getCheckedWidth());
        float left = 0f;
        for (int i = 0; i < options.getPageSize(); i++) {
            boolean checked = i == options.getCurrentPosition();
            float width = checked ? options.getCheckedWidth() : options.getNormalWidth();
            rect.set(left, 0f, left + width, height);
            getPaint().setColor(checked ? options.getCheckedColor() : options.getNormalColor());
            drawIndicator(canvas, options.getEffectiveRadius(), options.getEffectiveRadius());
            left += width + options.getSliderGap();
        }
    }

    public void drawIndicator(Canvas canvas, float rx, float ry) {
        drawIndicator(canvas);
    }

    public void drawIndicator(Canvas canvas) {
    }
}
