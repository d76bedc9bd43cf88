/*
 * Fetches voice words from a remote API in the ViewModel scope and publishes them through
 * wordData. The response payload is decoded, decrypted, logged and parsed from JSON into a list of
 * QjVoiceWordEntity. A null response, an empty payload, a parse error or any thrown exception each
 * publish null instead, so observers see either a list or null.
 */
package com.module.voicenew.mvvm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.module.voicenew.bean.QjVoiceWordEntity
import kotlinx.coroutines.launch
import unnamed.JsonParser2
import unnamed.LogUtil
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.SuspendRunner
import unnamed.VoiceWordApi

class QjVoiceModel(application: Application) : AndroidViewModel(application) {

	var wordData: MutableLiveData<List<QjVoiceWordEntity>> = MutableLiveData()


	fun requestWord() {
		viewModelScope.launch {
			try {
				SuspendRunner.execute {
					val retrofit = RetrofitHolder.Holder.getInstance().getRetrofit()
					val voiceWordApi = retrofit!!.create(VoiceWordApi::class.java)
					val rs = voiceWordApi.getVoiceWords(1)
					if (rs == null) {
						wordData.value = null
						return@execute
					}
					if (!rs.isSuccess) {
						// An unsuccessful response becomes an exception, so the outer catch
						// publishes null.
						throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
					} else {
						val plainData = rs.data
						if (!TextUtils.isEmpty(plainData)) {
							// There are two stages: decode the payload text, then decrypt the
							// result into the JSON string.
							val base64 = PayloadCodec.decode(plainData)
							val dataString = PayloadCodec.decrypt(base64)
							LogUtil.print(dataString)
							try {
								val list =
									JsonParser2.Instance.fromJson<List<QjVoiceWordEntity>>(
										dataString,
										object : TypeToken<List<QjVoiceWordEntity>>() {}.type)

								wordData.value = list
							} catch (e: Exception) {
								wordData.value = null
								e.printStackTrace()
							}
						} else {
							wordData.value = null
						}
					}
				}
			} catch (e: Exception) {
				wordData.value = null
				e.printStackTrace()
			}
		}
	}


}
