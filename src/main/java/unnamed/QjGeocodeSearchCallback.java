/*
 * A one-method interface, so a lambda can receive the address string.
 */
package unnamed;

/**
 * 逆地理编码结果回调: 位置的详细地址
 */
public interface QjGeocodeSearchCallback {
    void onResult(String address);
}
