/*
 * Gets the whole QjLoginEvent rather than a flag.
 */
package unnamed;

import com.service.user.event.QjLoginEvent;

/**
 * Told how a sign-in ended.
 */
public interface LoginEventCallback {
    void onLoginEvent(QjLoginEvent event);
}
