/** Stand-in for the Hling aggregating ad SDK's client (the SDK is not served): which ad SDKs are initialised, which slots are API ads. */
package com.hling.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HlAdClient {
    public static final Map<String, Boolean> initSuccessMap = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> containApiMap = new ConcurrentHashMap<>();
}
