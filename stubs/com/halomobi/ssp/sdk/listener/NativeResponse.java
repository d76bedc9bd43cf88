/** Stand-in for the Halomobi ad SDK's native ad response (the SDK is not served; it never has one): its price. */
package com.halomobi.ssp.sdk.listener;

public interface NativeResponse {
    int getPrice();
}
