/*
 * Holds six string constants, each made once by StringDecoder.decode when the class is first
 * initialized, so every reader shares the same value.
 */
package unnamed;

/**
 * The web addresses and the action name that the app's H5 pages are opened with: privacy policy, user
 * agreement, the AQI question page, the pollutant page format (kind, value), the luck-draw rules and the
 * entry-click action. The addresses are hidden strings (they stay hidden here).
 */
public final class JsActionType {
    public static final String privacyPolicyUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String userAgreementUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String QUESTION_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String H5_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LUCK_DRAW_RULE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The private constructor means only the static fields are ever used.
     */
    private JsActionType() {
    }
}
