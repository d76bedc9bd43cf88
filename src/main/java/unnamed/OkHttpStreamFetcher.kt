/*
 * Fetches an image stream for Glide over OkHttp. loadData copies the URL and its headers into a
 * request and enqueues it, with this object as the OkHttp callback. onResponse or onFailure then
 * passes a length-checked stream or an error to the stored Glide callback. cleanup closes the
 * stream and response body and drops the callback, and cancel may arrive from another thread while
 * the call is in flight.
 */
package unnamed

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.Preconditions
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * [DataFetcher] that loads an [InputStream] for a [GlideUrl] through an OkHttp [Call.Factory].
 */
internal class OkHttpStreamFetcher(
    private val callFactory: Call.Factory, private val url: GlideUrl
) : DataFetcher<InputStream>, Callback {

    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataCallback<in InputStream>? = null
    /**
     * Volatile because cancel can run on a different thread than the one that assigned the call in
     * loadData.
     */
    @Volatile
    private var call: Call? = null

    override fun loadData(priority: Priority, callback: DataCallback<in InputStream>) {
        val requestBuilder = Request.Builder().url(url.toStringUrl())
        for ((key, value) in url.headers) {
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()
        this.callback = callback
        call = callFactory.newCall(request)
        // enqueue is asynchronous, so loadData returns at once and the result arrives later on an
        // OkHttp thread.
        call!!.enqueue(this)
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: IOException) {
            // Ignored
        }
        // The body is closed whether or not the response succeeded, because onResponse stores it
        // before checking the status.
        if (responseBody != null) {
            responseBody!!.close()
        }
        callback = null
    }

    override fun cancel() {
        val local = call
        local?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun onFailure(call: Call, e: IOException) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
        }
        callback!!.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        responseBody = response.body()
        // Only 2xx codes count as success; a 404, for example, becomes an HttpException carrying
        // the response message and code 404.
        if (response.isSuccessful) {
            val contentLength = Preconditions.checkNotNull(responseBody).contentLength()
            // ContentLengthInputStream makes reads fail when fewer bytes arrive than the reported
            // length; an unknown length of -1 disables that check.
            stream = ContentLengthInputStream.obtain(responseBody!!.byteStream(), contentLength)
            callback!!.onDataReady(stream)
        } else {
            callback!!.onLoadFailed(HttpException(response.message(), response.code()))
        }
    }

    companion object {
        private val LOG_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
