/*
 * Builds one two-item list dialog per instance, with the album first and the camera second. A tap
 * passes the item's label text, not its index, to the listener. Callers therefore have to compare
 * it against the same string resources.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.taldalin.tianqi.R;

/** The choice between an album photo and a new camera photo. */
public class PickerDialog {

    public interface Listener {
        void onItemSelected(String item);
    }

    private final AlertDialog dialog;

    public PickerDialog(Activity activity, Listener listener) {
        String[] items = {activity.getString(R.string.xt_fromphoto), activity.getString(R.string.xt_takephoto)};
        dialog = new AlertDialog.Builder(activity)
                .setItems(items, (d, which) -> listener.onItemSelected(items[which]))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
