/*
 * Posts the selection event before the close event on the default EventBus, then finishes the
 * activity. The event copies the list, so later selection changes do not reach it.
 */
package unnamed;

import android.app.Activity;

import org.simple.eventbus.EventBus;

/** Sends the album's selection to the feedback form and closes the album's pages. */
public final class ImageSendHelper {
    private ImageSendHelper() {
    }

    public static void send(Activity activity) {
        EventBus.getDefault().post(new ImagesSelectedEvent(SelectionManager.selectedImages));
        EventBus.getDefault().post(new CloseEvent());
        activity.finish();
    }
}
