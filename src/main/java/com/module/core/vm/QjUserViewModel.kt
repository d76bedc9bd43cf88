/*
 * Holds the LiveData that user screens observe and starts each user request on viewModelScope.
 * Most public methods first check a stored precondition, either the configKeyB value in MmkvStore
 * or the user id in QjUserCenter. If it is empty they post a failure value; otherwise they hand a
 * request object built with this view model to SuspendRunner.execute. A thrown exception is
 * printed and mapped to the same failure value as the empty check: null for login, binding and
 * account, false for logout.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.core.pay.bean.QjOrderBean
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.launch
import unnamed.MmkvStore
import unnamed.StringDecoder
import unnamed.SuspendRunner

/**
 * The request objects read mGson and ParseType to build request bodies, and they write results
 * into the LiveData fields declared below.
 */
class QjUserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * JSON解析
     */
    val mGson: Gson = Gson()

    /**
     * 请求体媒体类型
     */
    val ParseType = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * 登录对象数据
     */
    var responseData = MutableLiveData<QjUserBean?>()

    /**
     * 微信绑定对象数据
     */
    var bindWechatData = MutableLiveData<QjBindWechatBean?>()

    /**
     * 用户信息对象数据
     */
    var accountData = MutableLiveData<QjUserBean?>()

    /**
     * 退出登录对象数据
     */
    var logoutData = MutableLiveData<Boolean?>()

    /**
     * 订单列表对象数据
     */
    var orderData = MutableLiveData<List<QjOrderBean?>?>()

    /**
     * 优惠券列表对象数据
     */
    var couponData = MutableLiveData<List<QjCouponBean?>?>()

    /**
     * 登录
     */
    fun login() {
        viewModelScope.launch {
            // The same configKeyB value is the request input for both login and bindWechat.
            val codes = MmkvStore.getString2(MmkvStore.configKeyB)
            if (TextUtils.isEmpty(codes)) {
                responseData.value = null
                return@launch
            }
            try {
                SuspendRunner.execute(LoginLambda(codes, this@QjUserViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.value = null
            }
        }
    }

    /**
     * 微信绑定
     */
    fun bindWechat() {
        viewModelScope.launch {
            // Without a stored code no request is sent, and observers get null, the same as a
            // failed request.
            val codes = MmkvStore.getString2(MmkvStore.configKeyB)
            if (TextUtils.isEmpty(codes)) {
                bindWechatData.value = null
                return@launch
            }
            try {
                SuspendRunner.execute(BindWechatRequest(codes, this@QjUserViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                bindWechatData.value = null
            }
        }
    }

    /**
     * 获取个人账户信息
     */
    fun personalInfo() {
        viewModelScope.launch {
            // Account info is requested only when QjUserCenter already holds a non-empty user id.
            if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                accountData.value = null
                return@launch
            }
            try {
                SuspendRunner.execute(PersonalInfoLambda(this@QjUserViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                accountData.value = null
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        viewModelScope.launch {
            val accountID = QjUserCenter.getInstance().userId
            if (TextUtils.isEmpty(accountID)) {
                // Logout reports false, not null, both when there is no user id and when the
                // request throws.
                logoutData.value = false
                return@launch
            }
            try {
                SuspendRunner.execute(LogoutLambda(accountID, this@QjUserViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                logoutData.value = false
            }
        }
    }

    /**
     * 获取订单列表数据
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String?) {
        // The coroutine body is a separate object passed as the launch block, so no try/catch
        // wraps it here.
        viewModelScope.launch(block = OrderFetchCoroutine(pageNum, pageSize, orderType, this@QjUserViewModel))
    }

    /**
     * 获取个人优惠券列表
     */
    fun getCouponList() {
        viewModelScope.launch {
            try {
                SuspendRunner.execute(CouponFetchLambda(this@QjUserViewModel))
            } catch (e: Exception) {
                // Errors are only printed; couponData is not reset, so observers keep the previous
                // list.
                e.printStackTrace()
            }
        }
    }
}
