package unnamed;

import android.content.Context;

/** Caches the distribution channel once the main page is up. */
public final class ChannelInit {
    private ChannelInit() {
    }

    public static void init(Context context) {
        com.obbevex.main.app.QjMainApp.getChannel();
    }
}
