/*
 * Receives the outcome of one request, with separate hooks for timeouts, bad URLs, I/O errors,
 * JSON errors, error results, JSON success and typed success results.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public interface RequestCallback3 {
    void onFailure(Exception e);
    void onJsonError(JSONException e);
    void onErrorResult(ApiRequest.ErrorResult errorResult);
    void onSuccess(JSONObject jSONObject);
    void onBadUrl(MalformedURLException e);
    void onIoError(IOException e);
    void onDataResult(ApiRequest.SuccessResult successResult);
    void onTimeout(SocketTimeoutException e);
}
