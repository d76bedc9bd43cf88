/*
 * Clamps progress to target, scales it by 500 and looks up that AQI level's colour. Example:
 * progress 0.3 with target 0.5 rounds to 150.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour of the air-quality arc: the AQI level colour of the point the arc has reached, on a scale to 500. */
public class ProgressColors {
    private final Context context;

    public ProgressColors(Context context) {
        this.context = context;
    }

    public int colorFor(float progress, float target) {
        return ContextCompat.getColor(context, WeatherResources.getAqiTextColorRes(Math.round(Math.min(progress, target) * 500)));
    }
}
