/*
 * Runs one weather fetch for a followed city as a suspend block over LaunchScope. It builds the
 * API from the shared Retrofit holder and calls it with the city's area code, position flag and
 * stored locate values, then passes the outcome to the model. RetryCounter holds the failure count
 * across invocations, so a parsed success resets it and back-to-back failures add up.
 */
package com.taldalin.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AreaStore
import unnamed.FeatureSwitch
import unnamed.LaunchScope
import unnamed.RetrofitHolder
import unnamed.RetryCounter
import unnamed.StringDecoder
import unnamed.WeatherApi7

/**
 * Requests the weather for [entity] through the shared Retrofit instance and hands the
 * result to [QjWeatherModel.parseWeatherData]. A null response falls back to cached data.
 * A failed response bumps the retry counter and retries through
 * [QjWeatherModel.requestWeatherData]; once the counter goes past one it falls back to
 * cached data instead.
 */
class WeatherFetchCoroutine(
    val entity: AttentionCityEntity,
    val model: QjWeatherModel,
    val activity: Activity?,
    val data: String,
    val value: String,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // checkNotNull throws IllegalStateException when no Retrofit is set yet; this happens
        // outside the try, so it reaches the caller and is neither counted nor retried.
        val retrofit = checkNotNull(RetrofitHolder.getInstance().retrofit)
        val api = retrofit.create(WeatherApi7::class.java)
        val decipher = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The call itself sits outside the try, so an exception thrown by the request propagates;
        // only a returned response enters the failure handling below.
        val resp = api.fetchWeatherData(
            areaCode = entity.areaCode,
            autoLocate = AreaStore.readBackup(),
            hasOverseaLocate = AreaStore.readExtra(),
            positionFlag = entity.isPosition,
            loc = decipher + if (FeatureSwitch.isLocationEnabled()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                ""
            },
        )

        if (resp != null) {
            try {
                if (!resp.isSuccess) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val detail = resp.data
                if (detail == null) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    model.parseWeatherData(activity, detail, data, value)
                    // The counter is reset only after parseWeatherData returns normally; an
                    // exception from parsing lands in the catch and counts as a failure.
                    RetryCounter.count = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                RetryCounter.count++
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RetryCounter.count + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // Trace: the first failure moves count from 0 to 1 and requests again; if that
                // request also fails, count goes to 2, is reset to 0 and cached data is used, so
                // there is at most one retry per failure run.
                if (RetryCounter.count > 1) {
                    RetryCounter.count = 0
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    model.doCacheData(activity, data, value)
                } else {
                    // Both Exception and Error from the re-request are caught here, so a failed
                    // retry cannot escape the outer catch block.
                    try {
                        model.requestWeatherData(activity, entity)
                    } catch (inner: Exception) {
                        inner.printStackTrace()
                    } catch (inner: Error) {
                        inner.printStackTrace()
                    }
                }
            }
        } else {
            // No response at all: fall back to cached data.
            model.doCacheData(activity, data, value)
        }
    }
}
