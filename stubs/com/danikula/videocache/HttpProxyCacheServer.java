/** Stand-in for the videocache library's local caching proxy (not served): it caches nothing, so a video plays from its own URL. */
package com.danikula.videocache;

public class HttpProxyCacheServer {
    public String getProxyUrl(String url) {
        // The library returns a local proxy or cached-file URL instead.
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
