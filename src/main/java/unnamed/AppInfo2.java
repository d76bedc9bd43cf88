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

    public static String getShoppingUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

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
