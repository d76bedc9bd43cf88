/*
 * Holds thirteen static final strings, each computed by a StringDecoder.decode call while the
 * class initialises. They are worked out once, the first time AppConstants is used.
 */
package unnamed;

/** Page routes and web addresses of the app (hidden strings). */
public final class AppConstants {
    private AppConstants() {
    }

    /**
     * These are method results, not compile-time constants, so other classes never inline them.
     * Reading any field triggers this class's static initialisation, which runs the fields in
     * declaration order. An exception in any one of them fails the loading of the whole class.
     */
    public static final String LOGIN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIVACY_URL_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIVACY_URL_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIVACY_URL_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIVACY_URL_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SETTING_PAGE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TARGET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String USER_AGREEMENT_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String USER_LOGIN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String browserLinkUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String pageBaseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String routerPageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String webLinkUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
}
