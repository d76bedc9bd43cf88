/** Stand-in for the Huawei AGConnect SDK's core (not served): it keeps the instances it is asked for and connects to nothing. */
package unnamed;

import android.content.Context;

public final class AGConnectCore {
    private static AGConnectInstance defaultInstance;

    public static synchronized void i(Context context) {
        if (defaultInstance == null) {
            defaultInstance = f(new AGConnectOptions(context.getApplicationContext(), "DEFAULT_INSTANCE"));
        }
    }

    public static AGConnectInstance f(final AGConnectOptions options) {
        return new AGConnectInstance() {
            @Override
            public String getIdentifier() {
                return options.getIdentifier();
            }

            @Override
            public AGConnectOptions getOptions() {
                return options;
            }

            @Override
            public Context getContext() {
                return options.getContext();
            }
        };
    }

    public static synchronized AGConnectInstance e() {
        return defaultInstance;
    }
}
