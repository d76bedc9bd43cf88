package com.component.modifycity.service;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 城市接口: 下级区域、关键字搜索城市、推荐(热门)城市 (data 为加密串的接口由 PayloadCodec 解密)
 */
public interface QjCityService {

    /**
     * 获取下级区域列表
     *
     * @param areaCode 上级区域编码
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>> getAreaInfo(@Query("areaCode") String areaCode);

    /**
     * 关键字搜索城市
     *
     * @param searchKey 关键字
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>> requestSearchCity(@Query("keywords") String searchKey);

    /**
     * 推荐(热门)城市分组
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
}
