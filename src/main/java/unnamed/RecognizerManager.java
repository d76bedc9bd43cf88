package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The speech-recognizer entry of the home page, shown when its card scrolls in and the recognizer switch is on.
 * Speech recognition is a device service that this build does not have: show() opens nothing.
 */
public final class RecognizerManager {
    private static final RecognizerManager INSTANCE = new RecognizerManager();

    private RecognizerManager() {
    }

    public static RecognizerManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, Fragment fragment) {
    }

    /** The voice broadcast's permission request: the permission dialog of PermissionDialogHelper2. */
    public void requestPermission(FragmentActivity activity, PermissionDialogHelper2.DialogCallbackAdapter callback) {
        PermissionDialogHelper2.getInstance().showVoicePermissionDialog(activity, callback);
    }
}
