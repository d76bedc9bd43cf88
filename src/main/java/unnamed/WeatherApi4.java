package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;
import com.taldalin.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Weather group requests: an area's weather with its warnings and air quality, the headline strip, position upload. */
public interface WeatherApi4 {
    /** The weather group of an area (warnings, realtime, air quality). */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode, @Query("language") String language);

    /** The weather group of an area, at a located position when lat/lon are given (isGps 1). */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode, @Query("lat") String lat,
                                                                       @Query("lon") String lon, @Query("isGps") int isGps, @Query("mod") String mod);

    /** The home weather of a followed city. */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@Query("areaCode") String areaCode, @Query("lon") String lon,
                                                                   @Query("lat") String lat, @Query("isGps") int isGps,
                                                                   @Query("backgroundList") String backgroundList);

    /** Headlines for the flipper strip. */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<NewsItem>> requestFlipperNews();

    /** Uploads the located city. */
    @Headers("Domain-Name: weather")
    @POST(".")
    Observable<BaseResponse<String>> uploadPositionCity(@Body RequestBody body);
}
