/*
 * Resolves a skycon icon by asking the WeatherAnimCallbackService found through ServiceLocator2,
 * passing the context, skycon and flag through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalrilor.weatheranim.service.WeatherAnimCallbackService;

/** The icon of a skycon, from the weather animation callback service (the flag asks for the night icon). */
public final class SkyconImages {
    private SkyconImages() {
    }

    public static Drawable getSkyconDrawable(Context context, String skycon, boolean isMirror) {
        WeatherAnimCallbackService service = ServiceLocator2.getInstance().getService(WeatherAnimCallbackService.class);
        // Without a registered service there is no icon, so callers must handle a null drawable.
        return service == null ? null : service.getSkyconDrawable(context, skycon, isMirror);
    }
}
