/*
 * Drawable that shows a loading spinner of twelve bars arranged in a ring, each drawn with more
 * alpha than the one before. A ValueAnimator drives it: each update snaps the animated value to a
 * multiple of 30 degrees and invalidates, and draw() turns the canvas by that angle. The bar path
 * is rebuilt only when the bounds size changes, and the width and height fields remember the size
 * it was built for.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int width = 0;
    public int height = 0;
    public ValueAnimator animator;
    public int rotation = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        // 创建值动画
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int b_width = bounds.width();
        int b_height = bounds.height();
        // Half the bar thickness and the radius of its end circles: 1/22 of the width but at least
        // 1 px, e.g. 44 px wide gives 2, so bars 4 px thick.
        float lineWidth = Math.max(1, b_width / 22f);
        if (width != b_width || height != b_height) {
            path.reset();
            // One bar on the horizontal centre line near the right edge, made of two end circles
            // joined by a rectangle running from 5 to 1 lineWidth in from the edge.
            path.addCircle(b_width - lineWidth, b_height / 2f, lineWidth, Path.Direction.CW);
            path.addRect(b_width - lineWidth * 5, b_height / 2f - lineWidth,
                    b_width - lineWidth, b_height / 2f + lineWidth, Path.Direction.CW);
            path.addCircle(b_width - lineWidth * 5, b_height / 2f, lineWidth, Path.Direction.CW);
            width = b_width;
            height = b_height;
        }

        canvas.save();
        canvas.rotate(rotation, b_width / 2f, b_height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per bar from 85, so the bars drawn later in the loop stand out
            // over the earlier ones.
            paint.setAlpha((5 + i) * 17);
            // Each bar is rotated 30 degrees past the one before, so twelve bars cover the full
            // circle; restore() clears all the stacked rotations.
            canvas.rotate(30, b_width / 2f, b_height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, e.g. 95 becomes 90, so the
        // spinner jumps a whole bar at a time rather than turning smoothly.
        rotation = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The update listener is attached here and removed in stop(), so a stopped drawable
            // gets no more redraws from the animator.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
