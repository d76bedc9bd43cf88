/*
 * Static lookups of identity values. The channel comes from QjMainApp.getChannel(), and every
 * other string is decoded anew by StringDecoder.decode on each call, with nothing cached.
 */
package unnamed;

import com.obbevex.main.app.QjMainApp;

/** App identity for the SDKs and the API hosts (hosts are hidden strings). */
public final class AppInfo2 {
    private AppInfo2() {
    }

    public static String getAppId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getChannelId() {
        return QjMainApp.getChannel();
    }

    public static String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** the shopping H5 page: its hidden address, or the "tianqi.shopping" setting (e.g. a local file the run gives) */
    public static String getShoppingUrl() {
        // The system property wins. The TIANQI_SHOPPING environment variable only serves as the
        // property's default, and the decoded address is used when neither is set. Example:
        // property unset and environment variable set gives the variable's value.
        String setting = System.getProperty(SHOPPING_PROPERTY, System.getenv("TIANQI_SHOPPING"));
        return setting != null ? setting : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A compile-time constant, so getShoppingUrl can use it even though it is declared after that
     * method.
     */
    public static final String SHOPPING_PROPERTY = "tianqi.shopping";

    /**
     * Each of these URL getters decodes its own arguments per call, and they share no state.
     */
    public static String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getSecondaryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getTertiaryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getQuaternaryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getQuinaryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getExtendedModeSource() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
