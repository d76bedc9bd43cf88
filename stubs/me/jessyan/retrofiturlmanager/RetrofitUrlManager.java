// Stand-in for retrofit-url-manager's RetrofitUrlManager: with(builder) adds an interceptor that reads a request's
// "Domain-Name" header and sends the request to the base URL registered for that name by putDomain(); the header
// goes along, so that the local server stand-in can tell apart requests of one path by their domain.
// One setting points every domain at a server on this machine: the system property "tianqi.server" (or else the
// environment variable TIANQI_SERVER), e.g. http://127.0.0.1:8080/ ; when set it wins over the putDomain() URLs.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String SERVER_PROPERTY = "tianqi.server";
    public static final String SERVER_ENV = "TIANQI_SERVER";
    private static final String TAG = "RetrofitUrlManager";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, String> domains = new ConcurrentHashMap<>();
    private boolean debug;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void putDomain(String domainName, String domainUrl) {
        // A null name or URL is silently ignored here, while the library's putDomain throws on a
        // null argument.
        if (domainName != null && domainUrl != null) {
            domains.put(domainName, domainUrl);
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** the request sent to the base URL of its Domain-Name header (unchanged when it has none) */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        HttpUrl base = baseUrlFor(domainName);
        if (base == null) {
            Log.w(TAG, "no base URL for domain '" + domainName + "'");
            return builder.build();
        }
        HttpUrl old = request.url();
        HttpUrl.Builder url = old.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        List<String> basePath = base.pathSegments();
        if (!(basePath.size() == 1 && basePath.get(0).isEmpty())) {
            url.encodedPath("/");
            for (String segment : basePath) {
                if (!segment.isEmpty()) {
                    url.addPathSegment(segment);
                }
            }
            for (String segment : old.pathSegments()) {
                url.addPathSegment(segment);
            }
        }
        HttpUrl target = url.build();
        if (debug) {
            Log.d(TAG, domainName + ": " + old + " -> " + target);
        }
        return builder.url(target).build();
    }

    private HttpUrl baseUrlFor(String domainName) {
        String server = serverUrl();
        String url = server != null ? server : domains.get(domainName);
        return url == null ? null : HttpUrl.parse(url);
    }

    /** the server on this machine that every domain is pointed at (the setting), or null when not set */
    public static String serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            server = System.getenv(SERVER_ENV);
        }
        return server == null || server.isEmpty() ? null : server;
    }
}
