/*
 * uploadFiles turns each file into a multipart part and enqueues one asynchronous request; the
 * answer, or an empty list on any failure, goes to the callback. instanceLazy hands out one lazily
 * built instance.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/** Uploads files (the feedback photos) to the feedback server and hands on the addresses it answers. */
class FileUploadManager private constructor() {

    fun uploadFiles(files: List<File>, callback: UploadCallback) {
        val parts = files.map {
            // Each part uses the form name "file" and its own file name, with a generic binary
            // type.
            MultipartBody.Part.createFormData("file", it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it))
        }
        RetrofitFactory.create(ApiService::class.java).uploadFiles(parts)
            .enqueue(object : Callback<BaseResponse<List<String>>> {
                override fun onResponse(call: Call<BaseResponse<List<String>>>, response: Response<BaseResponse<List<String>>>) {
                    // A non-success HTTP response has no body here, so it reports an empty list,
                    // the same as a response with no data.
                    callback.onUploaded(response.body()?.data ?: emptyList())
                }

                override fun onFailure(call: Call<BaseResponse<List<String>>>, t: Throwable) {
                    // A network failure reaches the callback as the same empty list, so the
                    // callback cannot tell failure from an answer with no addresses.
                    callback.onUploaded(emptyList())
                }
            })
    }

    companion object {
        /**
         * by lazy is synchronized by default, so the instance is built once even when first calls
         * happen concurrently.
         */
        private val instance by lazy { FileUploadManager() }

        fun instanceLazy(): FileUploadManager = instance
    }
}
