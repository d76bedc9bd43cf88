/*
 * Sorts each Retrofit answer into one of two abstract callbacks: onSuccess with the body, or
 * onFailure with a message.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A Retrofit callback that tells a successful answer of the app's envelope from a failed one. */
public abstract class BaseCallback<T extends BaseResponse> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(String errorMessage);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // Success needs an HTTP 2xx status, a body and the envelope's own success flag; a 200
        // whose envelope reports failure goes to onFailure with the envelope's msg.
        if (response.isSuccessful() && body != null && body.isSuccess()) {
            onSuccess(body);
        } else {
            onFailure(body != null ? body.getMsg() : response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network and conversion errors arrive here, and the throwable's message may be null.
        onFailure(t.getMessage());
    }
}
