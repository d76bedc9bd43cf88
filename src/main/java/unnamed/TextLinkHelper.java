/*
 * Connects a text view's two clickable links to a ProtocolClickListener. The primary link calls
 * onPositive and the secondary link calls onNegative.
 */
package unnamed;

import android.widget.TextView;

/**
 * {@link LinkTextHelper} for a {@link ProtocolClickListener}.
 */
public final class TextLinkHelper {
    private TextLinkHelper() {
    }

    public static void setup(TextView textView, ProtocolClickListener listener) {
        // With no listener, nothing is registered on the view.
        if (listener == null) {
            return;
        }
        LinkTextHelper.setLinkClickListener(textView, new LinkClickListener() {
            @Override
            public void onPrimaryLinkClick() {
                listener.onPositive();
            }

            @Override
            public void onSecondaryLinkClick() {
                listener.onNegative();
            }
        });
    }
}
