/*
 * A themed Dialog that may inflate a layout in its constructor; callers then reach views by id to
 * set text, colour, background and click listeners. Each helper does nothing for ids that are
 * absent or belong to the wrong view type.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taldalin.tianqi.R;

/**
 * A dialog showing one layout, with helpers to fill and wire its views by id.
 */
public class BaseDialog extends Dialog {

    private Window ownerWindow;
    private View dialogView;

    public BaseDialog(Context context, int layoutId) {
        super(context, R.style.MyDialogTheme);
        // A zero id inflates nothing and leaves getDialogView() null, so a subclass can set its
        // own content afterwards.
        if (layoutId != 0) {
            // Inflated with no parent, so the layout root's own size params are dropped and the
            // window decides the size.
            dialogView = LayoutInflater.from(context).inflate(layoutId, null);
            setContentView(dialogView);
        }
    }

    /** standardWidth: see {@link #setStandardWidth(boolean)} */
    public BaseDialog(Context context, int layoutId, boolean standardWidth) {
        this(context, layoutId);
        setStandardWidth(standardWidth);
    }

    /** The inflated content view of this dialog. */
    public View getDialogView() {
        return dialogView;
    }

    /** The window of the page that shows this dialog. */
    public void setWindow(Window window) {
        this.ownerWindow = window;
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View view = findViewById(id);
        // Null or empty text becomes an empty string, which clears the view.
        if (view instanceof TextView) {
            ((TextView) view).setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    /**
     * colorRes is a colour resource id resolved through the context's resources, not a colour
     * value.
     */
    public void setTextColor(int id, int colorRes) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(getContext().getResources().getColor(colorRes));
        }
    }

    public void setBackgroundResource(int id, int resId) {
        View view = findViewById(id);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Full-width (false) or the standard dialog width (true). */
    public void setStandardWidth(boolean standard) {
        Window window = getWindow();
        // Only false changes anything: the window is stretched to full width with content height,
        // while true keeps the theme's width.
        if (window != null && !standard) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * setTouchOutside and setCancelableOnTouchOutside make the same call, and setCancel and
     * setCancelableOnBack make the same call.
     */
    public void setTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setCancelableOnBack(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }
}
