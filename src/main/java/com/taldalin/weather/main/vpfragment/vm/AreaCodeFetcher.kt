/*
 * Requests an area code for a located position and hands the parsed result to QjLocationModel.
 * fetch builds a service from the shared Retrofit instance, sends the longitude and latitude,
 * decodes the response body and passes it to model.parseAreaCode. Every failure path throws into
 * the one catch block, which posts null to model.weatherData.
 */
package com.taldalin.weather.main.vpfragment.vm

import android.text.TextUtils
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.taldalin.weather.app.QjMainApp
import unnamed.AreaCodeService
import unnamed.DataCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherListUtils

class AreaCodeFetcher(
    private val info: OsLocationCityInfo?,
    private val model: QjLocationModel
) {
    suspend fun fetch() {
        try {
            //请求areaCode
            val retrofit = RetrofitHolder.getInstance().retrofit
            val apiService = retrofit!!.create(AreaCodeService::class.java)
            val response =
                apiService.fetchAreaCode(info?.longitude, info?.latitude)
            // A null response is not rejected here; it yields null content below and so falls into
            // the throwing else branch.
            if (response != null && !response.isSuccess()) {
                throw Exception(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            val responseContent = response?.data as String?

            if (info != null && !TextUtils.isEmpty(responseContent)) {
                val decoded = DataCodec.decode(responseContent!!)
                val response = WeatherListUtils.parseAreaCode(
                    QjMainApp.getContext(),decoded
                )
                if (response != null) {
                    model.parseAreaCode(info,response)
                } else {
                    throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                throw Exception(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Null on weatherData is the failure signal that observers of the model receive for
            // this lookup.
            model.weatherData.postValue(null)
        }

    }
}
