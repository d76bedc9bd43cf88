package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The typhoon requests: the typhoon tracks, and the news strip of the typhoon page. */
public interface TyphoonApi {
    /** Typhoon tracks; the path is given by the caller. */
    @Headers("Domain-Name: weather")
    @GET
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(@Url String url, @QueryMap Map<String, String> params);

    /** News of a channel, one page. */
    @Headers("Domain-Name: weather")
    @GET
    Flowable<BaseResponse<List<QjAskNewsBean>>> requestAskNews(@Url String url, @Query("type") int type, @Query("id") int id, @Query("page") int page);
}
