/*
 * Gets only a success flag, with no error or user details.
 */
package unnamed;

/**
 * Told whether a sign-in request succeeded.
 */
public interface LoginCallback {
    void onFinish(boolean success);
}
