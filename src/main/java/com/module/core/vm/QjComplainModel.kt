/*
 * Holds the state for submitting a complaint: a QjComplainBean filled with device details plus the
 * user's text, a Gson to serialise it, and LiveData that reports the outcome. submitComplain
 * stores the context and launches submitComplainRequest in viewModelScope. That extension calls
 * setFeedBack, posts the bean and, on success, posts a string to complainData. An exception from
 * the request path posts null and shows a toast chosen by network availability.
 */
package com.module.core.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.module.core.pay.bean.QjComplainBean
import com.taldalin.tianqi.R

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.AreaStore
import unnamed.DeviceInfo
import unnamed.DisplayUtils
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VersionInfo

class QjComplainModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by submitComplain and read by setFeedBack and saveError. It stays null until the first
     * submission.
     */
    var mContext: Context? = null
    internal val mGson: Gson = Gson()

    /**
     * Media type string handed to MediaType.parse when the request body is built.
     */
    internal val ParseType =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
     /**
      * Observers get a string after a successful post and null after a failure.
      */
     var complainData: MutableLiveData<String> = MutableLiveData()
    /**
     * One bean is reused across submissions, and setFeedBack overwrites its fields each time.
     */
    internal val feedBean = QjComplainBean()

    private fun saveError(activity: Context) {
        try {
            // When offline, the network-error message is shown; otherwise the submit-failure hint
            // is shown.
            ToastUtil.showToast(
                if(!TsNetworkUtils.isNetworkAvailable(mContext)) activity.resources.getString(R.string.comm_network_error_tips)
                 else activity.resources.getString(R.string.feedback_submit_fail_hint))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    internal fun setFeedBack(compoundedMsg: String) {

        val metric = DisplayUtils.DensityConverter.getScreenWidth(mContext)
        val height =  DisplayUtils.DensityConverter.getScreenHeight(mContext)

        feedBean!!.machineVersion = VersionInfo.getVersionName()
        feedBean.machineType = DeviceInfo.getModel() //型号
        // The empty string adds no separator, so width 1080 and height 2340 give "10802340".
        feedBean.resolvingPower = metric.toString() + "" + height.toString()//分辨率
        feedBean.manufacture = DeviceInfo.getBrand() //brand
        feedBean.positionInfo = AreaStore.readCountry()
        // Reads a stored network type under the key from StringDecoder, defaulting to an empty
        // string when nothing is stored.
        val networkType = PreferenceStore.getStore().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),""
        )
        feedBean.networkType = networkType
        feedBean.content = compoundedMsg
    }
    fun submitComplain( context: Context,content: String) {
        mContext = context
        // Wrapping the call in coroutineScope inside the try makes a failure of
        // submitComplainRequest surface here as an exception instead of escaping to
        // viewModelScope.
        viewModelScope.launch {
            try {
                coroutineScope {
                    submitComplainRequest(
                        model = this@QjComplainModel, content, context
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // postValue delivers the null on the main thread whatever thread this runs on.
                complainData.postValue(null)
                saveError(context)
            }
        }
    }
}
