/*
 * It is called at each use, so the returned HttpUrl may differ between calls.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Gives the base URL at the time it is needed (see {@link AppConfig#resolveBaseUrl}).
 */
public interface DynamicUrlProvider {
    HttpUrl getUrl();
}
