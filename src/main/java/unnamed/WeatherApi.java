/*
 * Declares the Retrofit GET request that fetches weather as an RxJava Observable of
 * BaseResponse<WeatherBean>, sending area code, longitude, latitude, a GPS flag and keys as query
 * parameters.
 */
package unnamed;

import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * description: 天气预报数据请求接口.
 */

public interface WeatherApi {

    /**
     * The relative path "." resolves against the base URL, and the Domain-Name header is sent with
     * each request.
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<WeatherBean>> fetchWeather(
            //天气SDK的areaCode
            @Query ("areaCode") String areaCode,
            //当前位置经度
            @Query ("lon") String lng,
            //当前位置纬度
            @Query ("lat") String lat,
            //是否gps定位
            @Query ("isGps") int isGps,
            //接口需要的keys
            @Query ("keys") String keys);
}
