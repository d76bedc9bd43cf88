/*
 * getActivity exposes the host FragmentActivity and is the only member that returns anything; the
 * others are one-way commands.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The feedback form as its presenter drives it: the camera, the album and messages. */
public interface QjFeedBackView {
    FragmentActivity getActivity();

    void showMessage(String message);

    void takePhoto();

    void lookPhoto();
}
