/*
 * Maps a sky code to a solid ColorDrawable using uppercased prefix, suffix and substring checks.
 * The checks run in a fixed order, and the first match wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** The share card's weather background: one plain colour per kind of sky (placeholder art). */
public final class WeatherBackgroundHelper {
    private static final WeatherBackgroundHelper INSTANCE = new WeatherBackgroundHelper();

    public static WeatherBackgroundHelper getInstance() {
        return INSTANCE;
    }

    public Drawable getBackgroundDrawable(Context context, String skycon, boolean night) {
        // A null code becomes empty, which matches no check, so it gets the last colour unless
        // night is set.
        String sky = skycon == null ? "" : skycon.toUpperCase();
        int color;
        // Night takes precedence over everything: CLEAR_DAY with night true, or RAIN_NIGHT, gives
        // the night colour.
        if (night || sky.endsWith("_NIGHT")) {
            color = 0xFF1B2A4A;
        } else if (sky.startsWith("CLEAR")) {
            color = 0xFF3D8BFF;
        } else if (sky.contains("RAIN") || sky.contains("STORM")) {
            color = 0xFF4A5C78;
        } else if (sky.contains("SNOW")) {
            color = 0xFF9FB7CF;
        } else if (sky.contains("HAZE") || sky.contains("FOG") || sky.contains("DUST") || sky.contains("SAND")) {
            color = 0xFF9A8F7A;
        } else {
            color = 0xFF6F8CAB;
        }
        return new ColorDrawable(color);
    }

    /** The weather card stays as shown while it is shared: nothing to pause here. */
    public void onShareStart(Activity activity) {
    }
}
