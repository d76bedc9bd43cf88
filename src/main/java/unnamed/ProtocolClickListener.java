/*
 * Both callbacks take no arguments, so implementers learn only which link was clicked.
 */
package unnamed;

/**
 * Clicks on the two links of a protocol text: first link ({@link #onPositive}), second link ({@link #onNegative}).
 */
public interface ProtocolClickListener {
    void onPositive();

    void onNegative();
}
