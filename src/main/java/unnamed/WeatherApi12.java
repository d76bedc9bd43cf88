/*
 * Retrofit endpoint that posts a caller-built body to the relative path "." and returns a Call for
 * BaseResponse, tagged with a Domain-Name header of weather.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WeatherApi12 {
    @Headers("Domain-Name: weather")
    @POST(".")
    Call<BaseResponse> postRequest(@Body RequestBody requestBody);
}
