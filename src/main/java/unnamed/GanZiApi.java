/*
 * Retrofit endpoint that fetches a QjGanZiBean for a day string, wrapped in a BaseResponse and
 * emitted by an RxJava Observable.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.business.weatherdetail.bean.QjGanZiBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 干支纪年
 */

public interface GanZiApi {

    /**
     * The GET path "." resolves to the base URL itself, and the header is sent with every call.
     */
    @Headers({
            "Domain-Name: weather"
    })
    @GET(".")
    Observable<BaseResponse<QjGanZiBean>> getGanZi(
            @Query("day") String day);
}
