/*
 * Mutable holder for everything one HTTP request needs: an OkHttp client, a request of a
 * progress-capable type, headers, a progress listener, a callback, a result handler and an Android
 * context. The constructor sets only the client, request and context. The listener, callback and
 * result handler stay null until their setters are called. All fields are public, so callers may
 * read or replace them directly as well as through the accessors.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public class HttpTask<Request extends ProgressTarget, Result extends HttpResult> {
    /**
     * A new header set is created per task instance, so tasks never share headers through this
     * field.
     */
    public RequestHeaders headers = new RequestHeaders();
    public OkHttpClient client;
    public ProgressListener listener;
    public Request request;
    public HttpCallback<Request, Result> callback;
    public ResultHandler resultHandler;
    public Context context;


    public HttpTask(OkHttpClient client, Request request, Context context) {
        this.setClient(client);
        this.setRequest(request);
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public RequestHeaders getHeaders() {
        return this.headers;
    }


    public OkHttpClient getClient() {
        return this.client;
    }


    public HttpCallback<Request, Result> getCallback() {
        return this.callback;
    }

    public ProgressListener getListener() {
        return this.listener;
    }

    public Request getRequest() {
        return this.request;
    }

    public ResultHandler getResultHandler() {
        return this.resultHandler;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void setCallback(HttpCallback<Request, Result> callback2) {
        this.callback = callback2;
    }

    public void setListener(ProgressListener listener2) {
        this.listener = listener2;
    }


    public void setRequest(Request request) {
        this.request = request;
    }

    public void setResultHandler(ResultHandler resultHandler2) {
        this.resultHandler = resultHandler2;
    }
}
