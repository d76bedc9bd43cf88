/*
 * Fills a rectangle of the model's solid width and height with its solid color. getBounds maps
 * that rectangle through boundsMatrix, while drawLayer maps its four corners through the parent
 * matrix into a path and fills it. A COLOR_FILTER value callback supplies an optional color filter
 * that is read on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

// 纯色层
public class SolidColorLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final Paint paint = new ClampedPaint();
    /**
     * Corner coordinates as x, y pairs, refilled on every draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer2 layer2Model;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, Layer2 layer2) {
        super(lottieDrawable, layer2);
        this.layer2Model = layer2;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layer2.getSolidColor());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, layer2Model.getSolidWidth(), layer2Model.getSolidHeight());
        boundsMatrix.mapRect(rect);
        // Replaces whatever the base call put in outBounds with the mapped rectangle.
        outBounds.set(rect);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // A null callback clears the filter animation; any other callback is wrapped so the filter
        // is read on each draw.
        if (property == LayerProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackValueAnimation<>(callback);//ColorFilter
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int opacity = Color.alpha(layer2Model.getSolidColor());
        // A fully transparent solid color draws nothing.
        if (opacity == 0) {
            return;
        }
        float alphaFloat = 100;
        if (transform.getOpacity() != null) {
            alphaFloat = ((Integer) transform.getOpacity().getValue()).intValue();
        }
        // Combines parent alpha, color alpha and percent opacity (100 when there is no opacity
        // animation): 255, 128 and 50 give 1 × 0.502 × 0.5 ≈ 0.251, so alpha 64.
        alphaFloat = parentAlpha / 255f * (opacity / 255f * alphaFloat / 100f);
        int alpha = (int) (alphaFloat * 255);
        paint.setAlpha(alpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        if (alpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layer2Model.getSolidWidth();
            points[3] = 0;
            points[4] = layer2Model.getSolidWidth();
            points[5] = layer2Model.getSolidHeight();
            points[6] = 0;
            points[7] = layer2Model.getSolidHeight();

            // Mapping the corners rather than the rect keeps rotation and skew, so the path may be
            // any quadrilateral.
            parentMatrix.mapPoints(points);//p点根据matrix变化为NewP
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
