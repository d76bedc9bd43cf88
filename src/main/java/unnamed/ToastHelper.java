/*
 * Shows a long, centred toast whose custom layout displays a given drawable, through a shared
 * singleton. show and showIconToast both forward to showToast, which inflates the layout, sets the
 * image and passes the toast to ToastHelper2 to display.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.taldalin.tianqi.R;

/**
 * Toast工具类
 *
 */
public class ToastHelper {
    public static ToastHelper INSTANCE = new ToastHelper();

    public String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int drawableRes) {
        showToast(context, drawableRes);
    }

    public void showIconToast(Context context, int drawableRes) {
        showToast(context, drawableRes);
    }

    public void showToast(Context context, int drawableRes) {

        // With a null context no toast is built and the call returns silently.
        if (context == null) return;

        View layout = LayoutInflater.from(context).inflate(
                R.layout.toast_view_common, null);

        ImageView iv = layout.findViewById(R.id.toast_image);
        iv.setImageResource(drawableRes);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Display goes through ToastHelper2 rather than a direct toast.show() call.
        ToastHelper2.show(toast);
    }
}
