/*
 * create returns an OkHttp interceptor that, for each request, looks up OsCallbackAppService
 * through ServiceLocator2 and asks it for headers for the encoded path. Because the lookup happens
 * per request, a service registered after the client was built still applies.
 */
package unnamed;

import com.comm.ads.callback.OsCallbackAppService;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

/** Adds the app's common headers (from OsCallbackAppService.getHeaders for the request path) to every request. */
public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public static Interceptor create() {
        return chain -> {
            Request request = chain.request();
            OsCallbackAppService service = ServiceLocator2.getInstance().getService(OsCallbackAppService.class);
            Object headers = service == null ? null : service.getHeaders(request.url().encodedPath());
            // Without a service, or when the answer is not a non-empty okhttp3 Headers, the
            // request goes on unchanged.
            if (headers instanceof Headers && ((Headers) headers).size() > 0) {
                Request.Builder builder = request.newBuilder();
                Headers extra = (Headers) headers;
                for (int i = 0; i < extra.size(); i++) {
                    // header replaces any value already set under that name, so a common header
                    // overrides the request's own value of the same name.
                    builder.header(extra.name(i), extra.value(i));
                }
                request = builder.build();
            }
            return chain.proceed(request);
        };
    }
}
