/*
 * Abstract handle to a configured instance that exposes an identifier, options and a context. Its
 * static methods pass initialization, creation from options and lookup of the default instance to
 * AGConnectCore.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class AGConnectInstance {

    public abstract String getIdentifier();

    public abstract AGConnectOptions getOptions();

    public abstract Context getContext();

    public static synchronized void initialize(Context context) {
        Log.i("AGConnectInstance", "");
        AGConnectCore.i(context);
    }

    public static AGConnectInstance create(AGConnectOptions options) {
        return AGConnectCore.f(options);
    }

    public static AGConnectInstance getDefault() {
        return AGConnectCore.e();
    }
}
