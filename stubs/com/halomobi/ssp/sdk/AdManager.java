/** Stand-in for the Halomobi ad SDK's manager (the SDK is not served): the video cache proxy, which caches nothing. */
package com.halomobi.ssp.sdk;

import com.danikula.videocache.HttpProxyCacheServer;

public final class AdManager {
    private static final HttpProxyCacheServer PROXY = new HttpProxyCacheServer();

    public static HttpProxyCacheServer getProxy(String url) {
        return PROXY;
    }
}
