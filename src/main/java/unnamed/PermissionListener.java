/*
 * Five empty defaults, so an implementer overrides only the stages it follows; denials that are
 * permanent come through their own callback, separate from ordinary ones.
 */
package unnamed;

import java.util.List;

/** Outcome of the protocol (privacy agreement) dialog and of the permission requests that follow it. */
public interface PermissionListener {
    default void onProtocolAgreed() {
    }

    default void onProtocolRejected() {
    }

    default void onPermissionGranted() {
    }

    default void onPermissionDenied(List<String> permissions) {
    }

    default void onPermissionDeniedForever(List<String> permissions) {
    }
}
