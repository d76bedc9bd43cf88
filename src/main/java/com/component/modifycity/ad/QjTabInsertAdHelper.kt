/*
 * Shows an ad for a given position inside a dialog. loadAd stores the activity, builds request
 * params and asks QjCityAdEngineService to load. On success, the listener wraps the returned view
 * in an AdDialog. A click, close or error closes the current dialog through closeAd. One shared
 * instance from getInstance keeps the last activity and one dialog reference, which each success
 * replaces after dismissing the old dialog.
 */
package com.component.modifycity.ad

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import unnamed.AdDialog
import unnamed.AdListener

class QjTabInsertAdHelper {
    var mActivity: Activity? = null

    /**
     * 单例
     */
    object InsterHolder {
        /**
         * Created when InsterHolder is first accessed. Because it is a var, reassigning it changes
         * what getInstance returns.
         */
        var INSTANCE = QjTabInsertAdHelper()
    }

    /**
     * 插屏广告弹窗dialog
     */
    private var mDialog: AdDialog? = null

    /**
     * 关闭插屏
     */
    private fun closeAd() {
        try {
            // Dismisses only while the dialog is showing. Any exception thrown by dismiss is
            // caught and printed rather than propagated.
            if (mDialog != null && mDialog!!.isShowing) {
                if (mDialog != null) {
                    mDialog!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun loadAd(adPosition: String?, activity: Activity?) {
        // Stored before the position check, so the helper keeps this activity even when no request
        // is sent.
        this.mActivity = activity
        mActivity?.let {
            // A null or empty position stops here before any request. A null activity already
            // skipped the whole block through let.
            if (TextUtils.isEmpty(adPosition)){
                return
            }
            var params = OsAdRequestParams()
            params?.let {
                it.setActivity(mActivity).setAdPosition(adPosition)
                QjCityAdEngineService.getInstance().loadAd(params,object : AdListener{
                    override fun onAdClicked(p0: OsAdCommModel<*>?) {
                        closeAd()
                    }

                    override fun onAdClose(p0: OsAdCommModel<*>?) {
                        closeAd()
                    }

                    override fun onAdError(p0: OsAdCommModel<*>?, code: Int, msg: String?) {
                        closeAd()
                    }

                    override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                        if (mActivity != null && p0 != null) {
                            val adView: View? = p0.adView
                            if (adView != null) {
                                // The activity may be destroyed while the ad loads. In that case
                                // no dialog is created.
                                if (mActivity != null && !mActivity!!.isDestroyed) {
                                    // 展示新弹窗前先关闭已显示的弹窗
                                    try {
                                        if (mDialog != null) {
                                            if (mDialog != null && mDialog!!.isShowing) {
                                                mDialog?.dismiss()
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    // Replaces the stored reference, so a later click, close or
                                    // error dismisses only this newest dialog.
                                    mDialog = AdDialog(mActivity!!, adView)
                                    mDialog?.show()
                                }
                            }
                        }
                    }

                    override fun onAdExposed(p0: OsAdCommModel<*>?) {
                    }

                })
            }
        }
    }

    companion object {
        @JvmName("getInstance")
        @JvmStatic
        fun getInstance(): QjTabInsertAdHelper {
            return InsterHolder.INSTANCE
        }
    }
}
