/*
 * Callback contract for a load: a start notice, then success with a result string or failure with
 * a message.
 */
package unnamed;

/**
 * 加载回调接口
 */
public interface LoadCallback {
    void onLoadStart();
    void onLoadSuccess(String converterResult);
    void onLoadFailure(String errorMessage);
}
