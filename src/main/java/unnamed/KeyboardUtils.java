/*
 * Holds static methods only, hence the private constructor. hideKeyboard hands the activity
 * straight to QjCityKeyboardUtils.hideSoftInput.
 */
package unnamed;

import android.app.Activity;

import com.component.modifycity.utils.QjCityKeyboardUtils;

/** Hides the soft keyboard of a page, as the city pages' {@link QjCityKeyboardUtils} does. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        QjCityKeyboardUtils.hideSoftInput(activity);
    }
}
