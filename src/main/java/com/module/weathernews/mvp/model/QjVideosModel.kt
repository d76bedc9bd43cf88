/*
 * Builds and sends a signed request for a video's playback address. getVideoUrl encrypts the ID
 * with RequestSigner and puts it into a map along with a millisecond timestamp and a signature
 * over both. It serializes the map with mGson into a request body and passes the body and the
 * timestamp to VideoService, taken from the shared Retrofit. mGson must be set before the call,
 * and onDestroy clears it along with the Application.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import kotlin.jvm.JvmField

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import unnamed.AppContextHolder4
import unnamed.RequestSigner
import unnamed.RetrofitHolder
import unnamed.ServiceProvider
import unnamed.StringDecoder
import unnamed.VideoApi
import unnamed.VideoService

class QjVideosModel(repositoryManager: ServiceProvider?) :
        BaseModel(repositoryManager), VideoApi {

    @JvmField
    var mGson: Gson? = null

    @JvmField
    var mApplication: Application? = null

    fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        return null
    }

    /**
     * 获取视频播放地址
     * @param videoId 视频ID
     */
    override fun getVideoUrl(videoId: String?): Observable<ResponseBody> {
        // Values are typed Any? so the timestamp is written as a JSON number while the other
        // entries are written as strings.
        val paramsMap = HashMap<String, Any?>()
        // The timestamp is read once because the same value must appear in the body, in the
        // signature and as the separate argument to fetchVideoUrl.
        val timestamp = System.currentTimeMillis()

        // 使用AppContextHolder4获取全局Application上下文
        val context = AppContextHolder4.getContext()

        // 加密视频ID
        val encryptedVideoId = RequestSigner.encryptRequest(context, videoId!!)

        paramsMap[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )] = ""

        paramsMap[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )] = timestamp

        paramsMap[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )] = encryptedVideoId

        // 签名（加密视频ID + 时间戳）
        paramsMap[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )] = RequestSigner.signParams(encryptedVideoId, timestamp)

        // This throws if mGson was never set or if onDestroy has already run.
        val jsonBody = mGson!!.toJson(paramsMap)
        val mediaType = MediaType.parse(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
        val body = RequestBody.create(mediaType, jsonBody)

        // This throws NullPointerException if the holder has no Retrofit built yet.
        val retrofit = RetrofitHolder.getInstance().retrofit
        // A new service proxy is created on each call.
        return retrofit!!.create(VideoService::class.java)
                .fetchVideoUrl(body, timestamp)
    }

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
