/*
 * Builds a dialog from a bean: the constructor reads the blur flag and sets the layout from
 * getLayoutId(). Callers then fill views by id, wire buttons through ButtonClickListener, and
 * colour chosen words with ForegroundColorSpans. Most setters are thin aliases over BaseDialog's
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalriria.component.regular.bean.OsDialogBean;
import com.taldalin.tianqi.R;

/**
 * Dialog described by an OsDialogBean; subclasses give the layout ({@link #getLayoutId()}, or
 * {@link #getLayoutResId()} for the regular dialogs). Button actions go to the ActionCallback.
 * The bean's colours and backgrounds are resource ids.
 */
public class BaseDialog3 extends BaseDialog {

    /** A click on one of the dialog's buttons. */
    public interface ButtonClickListener {
        void onClick(View view);
    }

    public final OsDialogBean dialogBean;
    /** The bean asks for the layout over a blurred page. */
    public final boolean blurBackground;
    public ActionCallback listener;

    public BaseDialog3(Context context, OsDialogBean dialogBean) {
        // Passing 0 stops BaseDialog from inflating, so the layout is set below by resource id and
        // getDialogView() stays null for these dialogs.
        super(context, 0);
        this.dialogBean = dialogBean;
        this.blurBackground = dialogBean != null && dialogBean.isBlur;
        // getLayoutId() runs from this constructor, so a subclass override runs before that
        // subclass's own fields are initialised and must not depend on them.
        setContentView(getLayoutId());
    }

    /**
     * Delegates to getLayoutResId(), so overriding either one changes the layout.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** The regular dialog's layout: a top image over title, text and two buttons. */
    public int getLayoutResId() {
        return R.layout.os_regular_dialog;
    }

    public void setActionCallback(ActionCallback callback) {
        listener = callback;
    }

    public void setTextValue(int id, String text) {
        setText(id, text);
    }

    public void setTextColorRes(int id, int colorRes) {
        setTextColor(id, colorRes);
    }

    public void setBackgroundColor(int id, int backgroundRes) {
        setBackgroundResource(id, backgroundRes);
    }

    public void setBackgroundRes(int id, int backgroundRes) {
        setBackgroundResource(id, backgroundRes);
    }

    public void setImageResource(int id, int drawableRes) {
        View view = findViewById(id);
        // A zero resource id leaves the current image in place.
        if (view instanceof ImageView && drawableRes != 0) {
            ((ImageView) view).setImageResource(drawableRes);
        }
    }

    public void setClickListener(int id, ButtonClickListener clickListener) {
        // The method reference adapts this dialog's listener type to View.OnClickListener.
        setOnClickListener(id, clickListener::onClick);
    }

    public void setButtonClickListener(int id, ButtonClickListener clickListener) {
        setClickListener(id, clickListener);
    }

    /** Colours each token in the view's text (colour resource; 0: the theme colour). */
    public void setHighlightText(int id, int colorRes, String... tokens) {
        View view = findViewById(id);
        if (!(view instanceof TextView) || tokens == null) {
            return;
        }
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        // Non-text views, a null token array and empty tokens are skipped, and empty text returns
        // before any colour is looked up.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A colour resource of 0 falls back to the theme colour id from OsRegularConfig, and the
        // chosen id is resolved once for all tokens.
        int color = getContext().getResources().getColor(colorRes != 0 ? colorRes : OsRegularConfig.getInstance().getThemeColor());
        SpannableString span = new SpannableString(text);
        String s = text.toString();
        for (String token : tokens) {
            if (TextUtils.isEmpty(token)) {
                continue;
            }
            // The search resumes after each match, so matches never overlap. In "aaaa" the token
            // "aa" is coloured at 0–2 and 2–4, and in "rain, more rain" the token "rain" gets
            // spans at 0 and 11.
            for (int start = s.indexOf(token); start >= 0; start = s.indexOf(token, start + token.length())) {
                span.setSpan(new ForegroundColorSpan(color), start, start + token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }

    /**
     * applyContentHighlight and applyTitleHighlight are the same call, while applyTitleSpans
     * always uses the theme colour.
     */
    public void applyContentHighlight(int id, int colorRes, String... tokens) {
        setHighlightText(id, colorRes, tokens);
    }

    public void applyTitleHighlight(int id, int colorRes, String... tokens) {
        setHighlightText(id, colorRes, tokens);
    }

    public void applyTitleSpans(int id, String... tokens) {
        setHighlightText(id, 0, tokens);
    }
}
