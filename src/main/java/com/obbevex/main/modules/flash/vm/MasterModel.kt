/*
 * Fetches the calendar configuration from a remote API and hands the result to an optional
 * callback as a CalendarBean or null. A successful response with non-empty data is decoded,
 * decrypted and parsed from JSON. A null response, empty data, a failed response or any exception
 * all give the callback null, so callers never see the exception itself.
 */
package com.obbevex.main.modules.flash.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CalendarBean
import unnamed.CalendarApi
import unnamed.CalendarCallback
import unnamed.CoroutineBuilders
import unnamed.CoroutineRunner
import unnamed.DataCodec
import unnamed.DispatcherProvider
import unnamed.JsonConverter2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class MasterModel(application: Application) : AndroidViewModel(application) {

    /** 获取日历配置 */
    fun requestCalendarInfo(callback: CalendarCallback?) {

        CoroutineBuilders.launch(viewModelScope) {
            try {
                CoroutineRunner.run {
                    val retrofit = RetrofitHolder.getInstance().retrofit
                    // If the holder has no Retrofit instance, this throws and the catch block
                    // below reports null.
                    val api = retrofit!!.create(CalendarApi::class.java)
                    val response = api.getCalendar()
                    if (response == null) {
                        CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                            callback?.onCalendarInfo(null)
                        }
                    } else if (!response.isSuccess) {
                        // The thrown exception is caught below and becomes a null result.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        // isEmpty is true for both null and "", so the data!! below cannot fail.
                        if (!TextUtils.isEmpty(response.data)) {
                            // 解码并解密响应数据
                            val data = DataCodec.decrypt(DataCodec.decode(response.data!!))
                            val calendarBean =
                                JsonConverter2.instance().parse(data, CalendarBean::class.java)
                            CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                                callback?.onCalendarInfo(calendarBean)
                            }
                        } else {
                            CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                                callback?.onCalendarInfo(null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Parse and decrypt errors also end up here and are reported as null.
                e.printStackTrace()
                CoroutineBuilders.withContext(DispatcherProvider.bridge) {
                    callback?.onCalendarInfo(null)
                }
            }
        }
    }
}
