/*
 * Loads two kinds of map data and passes them to a weather detail view: a request whose response
 * carries two encoded payloads (minute-level shower images and a graphic map), and a request for
 * minute-level rain data for a given area or position. Each request runs on the IO scheduler and
 * delivers results on the main thread through an ErrorHandleSubscriber tied to the injected error
 * handler. Every outcome ends in a view setter call, with null standing for "no data", so the view
 * can clear or hide a section. A companion helper reports whether a network connection is active.
 */
package com.module.meteorogram.mvp.presenter

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.Logger3
import unnamed.PayloadCodec
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherDetailView
import unnamed.WeatherRequestApi

/**
 * The four injected fields are filled in from outside after construction; the request methods do
 * nothing until the error handler is set, and onDestroy clears all of them.
 */
class QjWeatherGraphicPresenter(model: WeatherRequestApi, rootView: WeatherDetailView) : BasePresenter<WeatherRequestApi, WeatherDetailView>(model, rootView) {
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    var mApplication: Application? = null
    @JvmField
    var mImageLoader: ImageLoader2? = null
    @JvmField
    var mAppManager: ActivityStackManager? = null
    /**
     * Clearing the references after super.onDestroy() means a later request call fails the null
     * guard and returns without subscribing.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }

    /**
     * Sends one request built from the user session parameters and splits the response into two
     * independently handled results: shower images and graphic data.
     */
    fun requestGraphicShowerImages() {
        // Skips the request when the error handler, view or model is missing, so no subscriber is
        // built with a null handler and no result is sent to a missing view.
        if (mErrorHandler != null && mRootView != null && mModel != null) {
            val map: Map<String, String> = UserSession.getInstance().buildUserParams()
            mModel!!
                .requestGraphicShowerImages(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjGraphicEntity>?>(mErrorHandler) {
                    // A transport or stream failure sends null to both setters, so the view always
                    // hears about both sections.
                    override fun onError(t: Throwable) {
                        Logger3.logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                        )
                        if (mRootView != null) {
                            mRootView!!.setMinutelyShowerImagesData(null)
                            mRootView!!.setGraphicData(null)
                        }
                    }

                    // On success the two payloads are handled in separate try blocks, so a bad
                    // shower-image payload still lets the graphic payload reach the view, and the
                    // other way round.
                    override fun onNext(qjTimeWeatherResponse: BaseResponse<QjGraphicEntity>) {
                        if (qjTimeWeatherResponse.isSuccess) {
                            try {
                                val bData = qjTimeWeatherResponse.data.minutes_img
                                // The raw minutes_img field is first decoded by PayloadCodec into
                                // a JSON string, which Gson then maps to MinutelyShowerImages; a
                                // failure in either step lands in the catch below.
                                val data: String? = PayloadCodec.decode(bData)
                                val showerImages: MinutelyShowerImages? = Gson().fromJson(
                                    data,
                                    MinutelyShowerImages::class.java
                                )
                                if (mRootView != null) {
                                    mRootView!!.setMinutelyShowerImagesData(showerImages)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger3.logger.error(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                if (mRootView != null) {
                                    mRootView!!.setMinutelyShowerImagesData(null)
                                }
                            }
                            // Same decode-then-parse path as above, applied to weather_map and
                            // mapped to TsGraphicBean.
                            try {
                                val bData = qjTimeWeatherResponse.data.weather_map
                                val data: String? = PayloadCodec.decode(bData)
                                val graphicBean: TsGraphicBean? = Gson().fromJson(
                                    data,
                                    TsGraphicBean::class.java
                                )
                                if (mRootView != null) {
                                    mRootView!!.setGraphicData(graphicBean)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger3.logger.error(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                if (mRootView != null) {
                                    mRootView!!.setGraphicData(null)
                                }
                            }
                        } else {
                            // A response that reports failure is treated like an error: it is
                            // logged and both sections are set to null.
                            Logger3.logger.error(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            if (mRootView != null) {
                                mRootView!!.setMinutelyShowerImagesData(null)
                                mRootView!!.setGraphicData(null)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Requests minute-level rain data for an area code or for the given coordinates; isGps is
     * passed through unchanged to the model.
     */
    fun requestWaterForM(areaCode: String?, longitude: String, latitude: String, isGps: Int) {
        if (mErrorHandler != null && mRootView != null && mModel != null) {
            mModel!!
                .requestWaterForM(
                    areaCode, longitude, latitude, isGps
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<WeatherBean>?>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        Logger3.logger.error(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                        )
                        if (mRootView != null) {
                            // On failure the view gets null data and a false flag.
                            mRootView!!.setMinWaterData(null, false)
                        }
                    }

                    // The flag passed with the data is true only when areaCode is non-empty; for
                    // example, areaCode "" or null gives false, and "101010100" gives true.
                    override fun onNext(weatherResponse: BaseResponse<WeatherBean>) {
                        try {
                            if (weatherResponse.isSuccess) {
                                val headerBean: WeatherBean? = weatherResponse.data
                                if (headerBean != null) {
                                    // minutesRainInfo may be null even on success; it is forwarded
                                    // as it is, together with the area-code flag.
                                    val headerEntity: WaterEntity? = headerBean.minutesRainInfo
                                    if (mRootView != null) {
                                        mRootView!!.setMinWaterData(headerEntity, !TextUtils.isEmpty(areaCode))
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView!!.setMinWaterData(null, false)
                                    }
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView!!.setMinWaterData(null, false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (mRootView != null) {
                                mRootView!!.setMinWaterData(null, false)
                            }
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Returns true only when the active network info exists and reports itself available; a
         * missing network, an unavailable one, or an exception while reading it all give false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            // The system service is looked up by a decoded name and cast to ConnectivityManager;
            // this cast happens outside the try block, so a failure here is not caught by it.
            val manager: ConnectivityManager = context
                .getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as ConnectivityManager
            try {
                val networkInfo: NetworkInfo? =
                    manager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    return true
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }
    }
}
