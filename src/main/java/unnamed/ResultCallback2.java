/*
 * Generic result callback: success gives a result code and a bean, and error gives a code and a
 * message.
 */
package unnamed;

public interface ResultCallback2<T> {
    void onSuccess(int resultCode,T bean);
    void onError(int errorCode, String errorMsg);
}
