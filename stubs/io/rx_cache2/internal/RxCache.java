// Stand-in for RxCache (io.rx_cache2), the response cache MVPArms can plug into Retrofit: the app only configures
// its builder; no cache is kept.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            return this;
        }
    }
}
