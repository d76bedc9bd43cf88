// Stand-in for the hidden request paths: the app's Retrofit interfaces carry empty paths (@GET("") / @POST(""): the
// real paths are hidden strings), and Retrofit 2.9 refuses such methods ("Missing either @GET URL or @Url parameter").
// install(retrofit) lets the methods with an empty path and no @Url send their request to the base URL itself, with
// the query, field, header and body parameters they declare; RetrofitUrlManager's Domain-Name routing then takes it on
// (to the "tianqi.server" setting). Nothing is added to the path: the paths stay hidden. Methods with a path are left
// to Retrofit. In package retrofit2 because Retrofit's method cache holds package-private ServiceMethods.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Timeout;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public final class EmptyPathRequests {
    private EmptyPathRequests() {
    }

    /** lets the service methods of this Retrofit that have an empty path send their requests to its base URL */
    public static Retrofit install(Retrofit retrofit) {
        try {
            java.lang.reflect.Field cacheField = Retrofit.class.getDeclaredField("serviceMethodCache");
            cacheField.setAccessible(true);
            Object cache = cacheField.get(retrofit);
            if (!(cache instanceof MethodCache)) {
                MethodCache methods = new MethodCache(retrofit);
                @SuppressWarnings("unchecked")
                Map<Method, ServiceMethod<?>> old = (Map<Method, ServiceMethod<?>>) cache;
                methods.putAll(old);
                cacheField.set(retrofit, methods);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach Retrofit's method cache", e);
        }
        return retrofit;
    }

    /** an HTTP method annotation with an empty value, and no @Url parameter */
    static boolean hasEmptyPath(Method method) {
        String path = null;
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof GET) {
                path = ((GET) a).value();
            } else if (a instanceof POST) {
                path = ((POST) a).value();
            } else if (a instanceof PUT) {
                path = ((PUT) a).value();
            } else if (a instanceof DELETE) {
                path = ((DELETE) a).value();
            } else if (a instanceof PATCH) {
                path = ((PATCH) a).value();
            } else if (a instanceof HEAD) {
                path = ((HEAD) a).value();
            }
        }
        if (path == null || !path.isEmpty()) {
            return false;
        }
        for (Annotation[] annotations : method.getParameterAnnotations()) {
            for (Annotation a : annotations) {
                if (a instanceof Url) {
                    return false;
                }
            }
        }
        return true;
    }

    private static final class MethodCache extends ConcurrentHashMap<Method, ServiceMethod<?>> {
        private final transient Retrofit retrofit;

        MethodCache(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        @Override
        public ServiceMethod<?> get(Object key) {
            ServiceMethod<?> found = super.get(key);
            if (found == null && key instanceof Method && hasEmptyPath((Method) key)) {
                found = new EmptyPathMethod((Method) key, retrofit);
                ServiceMethod<?> earlier = putIfAbsent((Method) key, found);
                if (earlier != null) {
                    found = earlier;
                }
            }
            return found;
        }
    }

    private static final class EmptyPathMethod extends ServiceMethod<Object> {
        private final Method method;
        private final Retrofit retrofit;
        private final String httpMethod;
        private final boolean hasBody;
        private final boolean formEncoded;
        private final okhttp3.Headers staticHeaders;
        private final boolean suspend;
        private final boolean wantsResponse;
        private final CallAdapter<Object, Object> callAdapter;
        private final Converter<ResponseBody, Object> converter;

        @SuppressWarnings("unchecked")
        EmptyPathMethod(Method method, Retrofit retrofit) {
            this.method = method;
            this.retrofit = retrofit;
            String verb = null;
            boolean body = false;
            boolean form = false;
            okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
            for (Annotation a : method.getAnnotations()) {
                if (a instanceof GET) {
                    verb = "GET";
                } else if (a instanceof POST) {
                    verb = "POST";
                    body = true;
                } else if (a instanceof PUT) {
                    verb = "PUT";
                    body = true;
                } else if (a instanceof PATCH) {
                    verb = "PATCH";
                    body = true;
                } else if (a instanceof DELETE) {
                    verb = "DELETE";
                } else if (a instanceof HEAD) {
                    verb = "HEAD";
                } else if (a instanceof FormUrlEncoded) {
                    form = true;
                } else if (a instanceof Headers) {
                    for (String line : ((Headers) a).value()) {
                        int colon = line.indexOf(':');
                        headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            this.httpMethod = verb;
            this.hasBody = body;
            this.formEncoded = form;
            this.staticHeaders = headers.build();

            Type[] parameterTypes = method.getGenericParameterTypes();
            Type last = parameterTypes.length == 0 ? null : parameterTypes[parameterTypes.length - 1];
            Type responseType;
            if (last instanceof ParameterizedType && ((ParameterizedType) last).getRawType() == Continuation.class) {
                suspend = true;
                responseType = ((ParameterizedType) last).getActualTypeArguments()[0];
                if (responseType instanceof WildcardType) {
                    responseType = ((WildcardType) responseType).getLowerBounds()[0];
                }
                wantsResponse = Utils.getRawType(responseType) == Response.class;
                if (wantsResponse) {
                    responseType = ((ParameterizedType) responseType).getActualTypeArguments()[0];
                }
                callAdapter = null;
            } else {
                suspend = false;
                wantsResponse = false;
                callAdapter = (CallAdapter<Object, Object>) retrofit.callAdapter(method.getGenericReturnType(),
                        method.getAnnotations());
                responseType = callAdapter.responseType();
            }
            converter = retrofit.responseBodyConverter(responseType, method.getAnnotations());
        }

        @Override
        @SuppressWarnings("unchecked")
        Object invoke(Object[] args) {
            Object[] values = args == null ? new Object[0] : args;
            Request request;
            try {
                request = buildRequest(values);
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot build the request of " + method, e);
            }
            Call<Object> call = new RequestCall(retrofit.callFactory(), request, converter);
            if (!suspend) {
                return callAdapter.adapt(call);
            }
            Continuation<Object> continuation = (Continuation<Object>) values[values.length - 1];
            try {
                return wantsResponse ? KotlinExtensions.awaitResponse(call, (Continuation) continuation)
                        : KotlinExtensions.await(call, continuation);
            } catch (Exception e) {
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }

        private Request buildRequest(Object[] args) throws IOException {
            HttpUrl.Builder url = retrofit.baseUrl().newBuilder();
            okhttp3.Headers.Builder headers = staticHeaders.newBuilder();
            FormBody.Builder form = formEncoded ? new FormBody.Builder() : null;
            RequestBody body = null;
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Type[] parameterTypes = method.getGenericParameterTypes();
            int count = suspend ? args.length - 1 : args.length;
            for (int i = 0; i < count; i++) {
                Object value = args[i];
                for (Annotation a : parameterAnnotations[i]) {
                    if (a instanceof Query) {
                        Query query = (Query) a;
                        for (Object item : items(value)) {
                            if (query.encoded()) {
                                url.addEncodedQueryParameter(query.value(), String.valueOf(item));
                            } else {
                                url.addQueryParameter(query.value(), String.valueOf(item));
                            }
                        }
                    } else if (a instanceof QueryMap) {
                        for (Map.Entry<?, ?> entry : entries(value, "Query map")) {
                            if (((QueryMap) a).encoded()) {
                                url.addEncodedQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            } else {
                                url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    } else if (a instanceof Header) {
                        for (Object item : items(value)) {
                            headers.add(((Header) a).value(), String.valueOf(item));
                        }
                    } else if (a instanceof HeaderMap) {
                        for (Map.Entry<?, ?> entry : entries(value, "Header map")) {
                            headers.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        }
                    } else if (a instanceof retrofit2.http.Field && form != null) {
                        retrofit2.http.Field field = (retrofit2.http.Field) a;
                        for (Object item : items(value)) {
                            if (field.encoded()) {
                                form.addEncoded(field.value(), String.valueOf(item));
                            } else {
                                form.add(field.value(), String.valueOf(item));
                            }
                        }
                    } else if (a instanceof FieldMap && form != null) {
                        for (Map.Entry<?, ?> entry : entries(value, "Field map")) {
                            if (((FieldMap) a).encoded()) {
                                form.addEncoded(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            } else {
                                form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    } else if (a instanceof Body) {
                        if (value == null) {
                            throw new IllegalArgumentException("Body parameter value must not be null.");
                        }
                        Converter<Object, RequestBody> bodyConverter = retrofit.requestBodyConverter(parameterTypes[i],
                                parameterAnnotations[i], method.getAnnotations());
                        body = bodyConverter.convert(value);
                    }
                }
            }
            if (body == null && form != null) {
                body = form.build();
            }
            if (body == null && hasBody) {
                body = RequestBody.create(null, new byte[0]);
            }
            List<Object> argumentList = new ArrayList<>(Arrays.asList(args).subList(0, count));
            return new Request.Builder()
                    .url(url.build())
                    .headers(headers.build())
                    .method(httpMethod, body)
                    .tag(Invocation.class, Invocation.of(method, argumentList))
                    .build();
        }

        private static List<Object> items(Object value) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    if (item != null) {
                        items.add(item);
                    }
                }
            } else if (value instanceof Object[]) {
                for (Object item : (Object[]) value) {
                    if (item != null) {
                        items.add(item);
                    }
                }
            } else if (value != null) {
                items.add(value);
            }
            return items;
        }

        private static Iterable<Map.Entry<?, ?>> entries(Object value, String what) {
            if (value == null) {
                throw new IllegalArgumentException(what + " was null.");
            }
            List<Map.Entry<?, ?>> entries = new ArrayList<>(((Map<?, ?>) value).entrySet());
            for (Map.Entry<?, ?> entry : entries) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(what + " contained a null key or value.");
                }
            }
            return entries;
        }
    }

    /** one request through the Retrofit's call factory, its body converted like Retrofit's own calls */
    private static final class RequestCall implements Call<Object> {
        private final okhttp3.Call.Factory callFactory;
        private final Request request;
        private final Converter<ResponseBody, Object> converter;
        private okhttp3.Call rawCall;
        private volatile boolean canceled;

        RequestCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, Object> converter) {
            this.callFactory = callFactory;
            this.request = request;
            this.converter = converter;
        }

        private synchronized okhttp3.Call raw() {
            if (rawCall == null) {
                rawCall = callFactory.newCall(request);
                if (canceled) {
                    rawCall.cancel();
                }
            }
            return rawCall;
        }

        @Override
        public Response<Object> execute() throws IOException {
            return parse(raw().execute());
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            raw().enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.onFailure(RequestCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                    Response<Object> response;
                    try {
                        response = parse(rawResponse);
                    } catch (Throwable t) {
                        callback.onFailure(RequestCall.this, t);
                        return;
                    }
                    callback.onResponse(RequestCall.this, response);
                }
            });
        }

        private Response<Object> parse(okhttp3.Response rawResponse) throws IOException {
            ResponseBody body = rawResponse.body();
            int code = rawResponse.code();
            if (code < 200 || code >= 300) {
                try {
                    Buffer buffer = new Buffer();
                    body.source().readAll(buffer);
                    return Response.error(ResponseBody.create(body.contentType(), body.contentLength(), buffer), rawResponse);
                } finally {
                    body.close();
                }
            }
            if (code == 204 || code == 205) {
                body.close();
                return Response.success(null, rawResponse);
            }
            try {
                return Response.success(converter.convert(body), rawResponse);
            } finally {
                body.close();
            }
        }

        @Override
        public synchronized boolean isExecuted() {
            return rawCall != null;
        }

        @Override
        public void cancel() {
            canceled = true;
            synchronized (this) {
                if (rawCall != null) {
                    rawCall.cancel();
                }
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<Object> clone() {
            return new RequestCall(callFactory, request, converter);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Timeout timeout() {
            return raw().timeout();
        }
    }
}
