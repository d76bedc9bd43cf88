package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** Calendar of today for the main splash (path hidden: "." is the domain's base URL, which the Domain-Name routing sets). The data is an encoded CalendarBean JSON. */
interface CalendarApi {
    @GET(".")
    @Headers("Domain-Name: calendar")
    suspend fun getCalendar(): BaseResponse<String>?
}
