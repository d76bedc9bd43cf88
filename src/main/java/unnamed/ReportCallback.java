/*
 * Neither callback carries data, so implementers learn only success or failure.
 */
package unnamed;

/** Whether an ad report was sent. */
public interface ReportCallback {
    void onSuccess();

    void onError();
}
