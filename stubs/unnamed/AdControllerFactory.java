/** Stand-in for the Halomobi ad SDK's request controller factory (not served): it hands out the app's ad controller. */
package unnamed;

import android.content.Context;

public final class AdControllerFactory {
    public static void init(Context context) {
    }

    public static AdController getController(Context context) {
        return AdController.Companion.getInstance();
    }
}
