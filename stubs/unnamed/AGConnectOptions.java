/** Stand-in for the Huawei AGConnect SDK's options (not served): the context and the instance's name. */
package unnamed;

import android.content.Context;

public final class AGConnectOptions {
    private final Context context;
    private final String identifier;

    public AGConnectOptions(Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
    }

    public Context getContext() {
        return context;
    }

    public String getIdentifier() {
        return identifier;
    }
}
