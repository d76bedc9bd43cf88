/*
 * A Retrofit interface of three calls to the config domain; each returns an RxJava Observable
 * wrapping a BaseResponse, and no request is sent until it is subscribed.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.obbevex.main.main.bean.QjHelperQuestionBean;
import com.obbevex.main.modules.flash.entitys.QjSplashEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** App config and splash image requests (paths are hidden: "." is the domain's base URL, which the Domain-Name routing sets). */
public interface HelperApiService {

    /**
     * Posts the caller's RequestBody unchanged; the answer's data arrives as a plain String.
     */
    @POST(".")
    @Headers("Domain-Name: config")
    Observable<BaseResponse<String>> fetchConfig(@Body RequestBody body);

    @GET(".")
    @Headers("Domain-Name: config")
    Observable<BaseResponse<QjSplashEntity>> fetchSplash();

    /** questions of the helper centre */
    @GET(".")
    @Headers("Domain-Name: config")
    Observable<BaseResponse<List<QjHelperQuestionBean>>> getHelperList();
}
