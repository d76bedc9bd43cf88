package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Weather
 */
public interface WeatherApi10 {

    /**
     * 获取地区区域编码
     *
     * @param lon 经度
     * @param lat 纬度
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>>
    getAreaCode(@Query("lon") String lon, @Query("lat") String lat);


    /**
     * 获取关注信息
     *
     * @param areaCode 地区区域编码
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<AttentionResponse>>
    getAttention(@Query("areaCode") String areaCode);

    /**
     * 获取历史上的今天
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>>
    requestHistoryToday();

}
