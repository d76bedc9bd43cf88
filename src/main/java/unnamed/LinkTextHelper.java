/*
 * setLinkText optionally replaces the text and then calls setLinkClickListener. That method scans
 * the view's current text for up to two 《…》 pairs and puts a blue, non-underlined ClickableSpan on
 * each, brackets included. It then sets the spanned text back with LinkMovementMethod so the spans
 * receive taps. Each span keeps the listener it was given.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Makes the two 《...》 parts of a protocol text clickable: the first calls
 * {@link LinkClickListener#onPrimaryLinkClick}, the second {@link LinkClickListener#onSecondaryLinkClick}.
 */
public final class LinkTextHelper {
    public static final int LINK_COLOR = Color.parseColor("#2F80ED");

    private LinkTextHelper() {
    }

    /** Sets {@code content} (when not empty) on the view, then links it. */
    public static void setLinkText(TextView textView, String content, LinkClickListener listener) {
        if (textView == null) {
            return;
        }
        // Empty content leaves the view's current text, which is then linked as it stands.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        setLinkClickListener(textView, listener);
    }

    /** Links the text the view already shows. */
    public static void setLinkClickListener(TextView textView, LinkClickListener listener) {
        if (textView == null || listener == null) {
            return;
        }
        CharSequence text = textView.getText();
        // With no text the view is left untouched, without a movement method.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // s is only for the index searches; the spans go on span, which has the same characters.
        String s = text.toString();
        SpannableString span = new SpannableString(text);
        int from = 0;
        // At most two links: the first pair found is primary, the second secondary, and a third
        // pair stays plain. Example: in "Read 《Terms》 and 《Privacy》", 《Terms》 calls
        // onPrimaryLinkClick and 《Privacy》 calls onSecondaryLinkClick.
        for (int link = 0; link < 2; link++) {
            int start = s.indexOf('《', from);
            // The closing bracket is searched from the opening one, so a 》 before it is ignored. A
            // 《 with no later 》 ends the scan.
            int end = start < 0 ? -1 : s.indexOf('》', start);
            if (start < 0 || end < 0) {
                break;
            }
            final boolean primary = link == 0;
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (primary) {
                        listener.onPrimaryLinkClick();
                    } else {
                        listener.onSecondaryLinkClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(LINK_COLOR);
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts after this link's 》, so pairs never overlap.
            from = end + 1;
        }
        textView.setText(span);
        // LinkMovementMethod is what passes taps to ClickableSpan.onClick; the transparent
        // highlight removes the tint over a tapped link.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
