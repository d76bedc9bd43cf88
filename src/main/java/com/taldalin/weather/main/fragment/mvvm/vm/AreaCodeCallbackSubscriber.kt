/*
 * Handles the server's reply to an area-code request that was started with a completion callback.
 * On success it decrypts and parses the payload, passes the result to
 * QjWeatherLbsModel.parseAreaCode, stores the area code and reports true. Every failure reports
 * false instead. The model's pipeline delivers onNext and onError on the main thread.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.util.Log

import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.taldalin.weather.app.QjMainApp

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.AreaStore
import unnamed.AppLogger
import unnamed.DataCodec
import unnamed.FinishCallback
import unnamed.StringDecoder
import unnamed.WeatherListUtils

class AreaCodeCallbackSubscriber(
    private val mInfo: OsLocationCityInfo?,
    private val mModel: QjWeatherLbsModel,
    private val mLocationListener: FinishCallback?,
    errorHandler: RxErrorHandler?
) : ErrorHandleSubscriber<BaseResponse<String?>>(errorHandler) {

    /**
     * Runs once the model's single retry has also failed; super passes the throwable to the
     * RxErrorHandler before the listener is told false.
     */
    override fun onError(t: Throwable) {
        super.onError(t)
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t
        )
        mLocationListener?.onFinish(false)
    }

    override fun onNext(t: BaseResponse<String?>) {
        try {
            // Each check throws so that the one catch below turns every failure into
            // onFinish(false): an unsuccessful response, missing info, an empty payload or an
            // unparseable result.
            if (!t.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val data = t.getData()
            if (mInfo == null || TextUtils.isEmpty(data)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // data is non-null here because TextUtils.isEmpty returns true for null.
            val decryptAreaCodeData = DataCodec.decrypt(data!!)

            AppLogger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val responseContent: AreaCodeResponse? = WeatherListUtils.parseAreaCode(
                QjMainApp.getContext(),
                decryptAreaCodeData
            )
            if (responseContent == null) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // The model saves the city and publishes it before the listener hears true, and an
            // exception in either of the next two calls still ends in onFinish(false).
            mModel.parseAreaCode(mInfo, responseContent)
            AreaStore.writeArea(responseContent.areaCode)
            mLocationListener?.onFinish(true)
        } catch (e: Exception) {
            e.printStackTrace()
            mLocationListener?.onFinish(false)
        }
    }
}
