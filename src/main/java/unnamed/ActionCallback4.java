/*
 * Callback that reports only whether an action succeeded or failed, with no payload.
 */
package unnamed;

public interface ActionCallback4 {
    void onSuccess();
    void onFailure();
}
