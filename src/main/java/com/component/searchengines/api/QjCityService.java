/*
 * A Retrofit GET that sends the given longitude and latitude strings as the lon and lat query
 * parameters and emits a BaseResponse carrying String data.
 */
package com.component.searchengines.api;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 区域编码接口: 由经纬度查区域编码 (搜索结果点击时传入地点的经度、纬度; data 为加密串, 由 PayloadCodec 解密)
 */
public interface QjCityService {

    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>> getAreaCode(@Query("lon") String longitude,
                                                 @Query("lat") String latitude);
}
