/*
 * Renders a view's current drawing into a new ARGB_8888 bitmap of the view's laid-out width and
 * height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a laid-out view into a bitmap of its size (the share card). */
public final class ViewBitmapUtils {
    public static Bitmap createBitmap(View view) {
        // A view not yet laid out has zero size, which Bitmap.createBitmap rejects, so null is
        // returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
