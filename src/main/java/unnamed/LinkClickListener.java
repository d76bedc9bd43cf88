/*
 * The primary and secondary clicks default to the agreement and privacy callbacks, which
 * themselves do nothing. An implementer can override either pair.
 */
package unnamed;

/**
 * Clicks on the two links of a protocol text: the first (user agreement) and the second (privacy policy).
 */
public interface LinkClickListener {
    default void onPrimaryLinkClick() {
        onUserAgreementClick();
    }

    default void onSecondaryLinkClick() {
        onPrivacyPolicyClick();
    }

    default void onUserAgreementClick() {
    }

    default void onPrivacyPolicyClick() {
    }
}
