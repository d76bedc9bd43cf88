/*
 * Callbacks for success, failure with an HTTP status and return code, and state changes.
 */
package unnamed;

public interface AdStateListener {

    public void onSuccess();

    public void onFailure(int httpStatusCode, String apiRetCode);

    public void onStateChanged(int state);
}
