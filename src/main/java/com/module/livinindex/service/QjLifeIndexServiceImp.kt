/*
 * Opens life-index screens for a router-registered service, sending one living code to an angling
 * screen when a feature flag is on and the server reports fishing info. startLifeIndexDetail picks
 * the path. Only the flagged, matching code goes through checkFishingInfo, which fetches fish info
 * off the main thread and then runs one of two deferred callbacks. The angling delegate is looked
 * up lazily through ARouter. Each branch that cannot reach it ends at openLifeIndexDetail.
 */
package com.module.livinindex.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.bean.FishInfoBean
import com.service.angling.QjAnglingServerDelegate
import com.service.lifes.QjLifeIndexServerDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.AppContextHolder
import unnamed.ErrorConfigFactory
import unnamed.FeatureFlags
import unnamed.LifeIndexApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UserSession

@Route(path = "/life/server")
class QjLifeIndexServiceImp : QjLifeIndexServerDelegate {

    /**
     * Looked up once on first access and typed as nullable, so openAnglingOrDetail must check it
     * before use.
     */
    private val anglingDelegate: QjAnglingServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjAnglingServerDelegate::class.java)
    }

    /**
     * Nothing to set up; the delegate field resolves itself lazily.
     */
    override fun init(context: Context?) {

    }

    override fun startLifeIndexDetail(
            context: Context,
            livingCode: String,
            livingName: String,
            source: String
    ) {
        // Only a code equal to the decoded constant can reach the angling path; every other code
        // opens the ordinary detail at once.
        if (TextUtils.equals(livingCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (FeatureFlags.isEnabled()) {
                // Both targets are passed as lambdas so the choice waits for the network reply,
                // which means the screen opens asynchronously on this path.
                checkFishingInfo(
                        { openAnglingOrDetail(context, livingCode, livingName, source) },
                        { openLifeIndexDetail(context, livingCode, livingName, source) }
                )
            } else {
                openLifeIndexDetail(context, livingCode, livingName, source)
            }
        } else {
            openLifeIndexDetail(context, livingCode, livingName, source)
        }
    }

    override fun startLifeIndexTab(context: Context) {
        context.startActivity(Intent(context, QjLifeIndexTabActivity::class.java))
    }

    // Asks the server whether fishing info exists; falls back to the life index detail on no data or error.
    private fun checkFishingInfo(turnFishDetail: () -> Unit, turnLifeIndexDetail: () -> Unit) {
        // The retrofit instance is force-unwrapped, so this throws if it has not been built. Work
        // runs on the IO scheduler and results come back on the main thread, so the callbacks can
        // start activities.
        RetrofitHolder.instance.retrofit!!.create(LifeIndexApi::class.java).getFishInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UserSession.getInstance().buildUserParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<FishInfoBean>>(ErrorConfigFactory(
                        AppContextHolder.appContext!!).build()) {
                    override fun onNext(t: BaseResponse<FishInfoBean>) {
                        if (t.data != null) {
                            // Present data with haveFishingInfo false is treated the same as
                            // missing data.
                            if (t.data!!.haveFishingInfo) {
                                turnFishDetail()
                            } else {
                                turnLifeIndexDetail()
                            }
                        } else {
                            turnLifeIndexDetail()
                        }
                    }

                    // The superclass reports the error first; the fallback then still gives the
                    // user a screen instead of nothing.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        turnLifeIndexDetail()
                    }

                })

    }

    /**
     * Falls back to the life-index detail when no angling service was returned, so the tap is
     * never lost.
     */
    private fun openAnglingOrDetail(context: Context, livingCode: String, livingName: String, source: String) {
        val delegate = anglingDelegate
        if (delegate == null) {
            openLifeIndexDetail(context, livingCode, livingName, source)
        } else {
            delegate.startAnglingDetail(context, "")
        }
    }

    private fun openLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String) {
        // Explicit intent with three string extras whose decoded keys must match what the detail
        // activity reads.
        val intent = Intent(context, QjLifeindexDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingCode)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingName)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }
}
