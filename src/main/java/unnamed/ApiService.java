/*
 * Declares two Retrofit calls for feedback: a plain body post and a multipart upload of file
 * parts. Both post to the same relative path with the same Domain-Name header, and each returns an
 * unexecuted Call that the caller must run.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** Feedback requests (paths are hidden: "." is the domain's base URL). */
public interface ApiService {

    /**
     * The raw BaseResponse type means the answer carries no typed data field here.
     */
    @POST(".")
    @Headers("Domain-Name: feedback")
    Call<BaseResponse> commitFeedback(@Body RequestBody body);

    /** uploads files (feedback photos); answers their addresses */
    @Multipart
    @POST(".")
    @Headers("Domain-Name: feedback")
    Call<BaseResponse<java.util.List<String>>> uploadFiles(@Part java.util.List<MultipartBody.Part> files);
}
