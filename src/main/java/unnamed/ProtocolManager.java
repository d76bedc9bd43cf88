/*
 * Opens one of two web pages in a no-title web activity started from the application context, and
 * exposes a flag that is set only while that start is in progress. The singleton is created
 * eagerly with the class. All four public entry points end in the same private open method.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.taldalin.weather.app.QjMainApp;

/**
 * Opens the user agreement and the privacy policy (H5 pages; their addresses are hidden). {@link #agree}
 * and {@link #disagree} are the same two links as named by the binding page.
 */
public class ProtocolManager {
    public static final String USER_AGREEMENT_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIVACY_POLICY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final ProtocolManager INSTANCE = new ProtocolManager();

    /** true while a protocol page is being opened. */
    private boolean opening;

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    public void openUserAgreement() {
        open(USER_AGREEMENT_URL);
    }

    public void openPrivacyPolicy() {
        open(PRIVACY_POLICY_URL);
    }

    /** The user-agreement link. */
    public void agree() {
        openUserAgreement();
    }

    /** The privacy-policy link. */
    public void disagree() {
        openPrivacyPolicy();
    }

    /** true while a protocol page is being opened (sign-in waits for it). */
    public boolean isAgreed() {
        return opening;
    }

    /**
     * An empty address or a missing application context returns at once, without opening anything
     * or touching the flag.
     */
    private void open(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = QjMainApp.getContext();
        if (context == null) {
            return;
        }
        opening = true;
        try {
            Intent intent = OsWebPageWithoutTitleActivity.newIntent(context, url, null);
            // NEW_TASK is needed because the start goes through the application context, which is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } finally {
            // The finally resets the flag whether startActivity returns or throws, so the flag is
            // true only for the span of this call.
            opening = false;
        }
    }
}
