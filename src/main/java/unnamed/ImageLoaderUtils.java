/*
 * Loads a url into an image view with Glide, showing errorRes both while the picture loads and
 * when it fails.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from a url into an image view, with a fallback picture. */
public final class ImageLoaderUtils {
    private ImageLoaderUtils() {
    }

    public static void loadImage(String url, ImageView view, int errorRes) {
        if (view == null) return;
        // A null or empty url skips Glide and shows errorRes at once.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(errorRes);
            return;
        }
        Glide.with(view.getContext()).load(url).error(errorRes).placeholder(errorRes).into(view);
    }
}
