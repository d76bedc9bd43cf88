/*
 * A single no-argument method returning a Dialog, so it can be supplied as a lambda.
 */
package unnamed;

import android.app.Dialog;

/**
 * Hands the popup queue a custom dialog to show in place of its default one (the upgrade dialog).
 */
public interface DialogProvider {
    Dialog getDialog();
}
