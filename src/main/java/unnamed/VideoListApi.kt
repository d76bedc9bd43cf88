/*
 * A Retrofit service with one suspend call, so it must run inside a coroutine. It sends a GET to
 * the base address itself, with pageSize and pageNum as query values and the header Domain-Name:
 * weather.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.service.video.bean.QjVideoData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The video tab's columns (weather videos, agriculture videos), a page of issues each; the paging names are those of
 * QjWeatherModel.requestVideoData(pageSize, pageNum).
 */
interface VideoListApi {

    @Headers("Domain-Name: weather")
    @GET(".")
    suspend fun getVideoData(@Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): BaseResponse<QjVideoData>
}
