package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Widget backgrounds: a drawable drawn into a bitmap at the widget's transparency, and a light blur. */
public final class BitmapHelper {
    private static final int SIZE = 64;

    private BitmapHelper() {
    }

    /** The drawable as a bitmap; progress 0..100 is its opacity. */
    public static Bitmap loadBackground(Context context, int drawableRes, int progress) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, SIZE, SIZE);
            drawable.setAlpha(Math.max(0, Math.min(255, progress * 255 / 100)));
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** Box blur of the given radius (in pixels of the small bitmap). */
    public static Bitmap blur(Bitmap source, int radius) {
        if (source == null || radius <= 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int r = Math.min(radius, Math.max(1, Math.min(w, h) / 4));
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int c = in[yy * w + xx];
                        a += (c >>> 24);
                        red += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                }
                out[y * w + x] = ((int) (a / n) << 24) | ((int) (red / n) << 16) | ((int) (g / n) << 8) | (int) (b / n);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }
}
