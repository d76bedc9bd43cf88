/*
 * Generic single-method callback that receives one result value of type T.
 */
package unnamed;

/**
 * 回调
 */

public interface Callback2<T> {
    void onResult(T result);
}
