/*
 * Retrofit interface: a GET on the relative path "." with the Domain-Name header and areaCode and
 * days as queries. It returns an RxJava Observable of the hour list.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** Weather detail requests: the 24 hours of one day (date as yyyy-MM-dd) of an area. */
public interface WeatherDetailApiService {
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String areaCode, @Query("days") String days);
}
