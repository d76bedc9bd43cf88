/*
 * Share service contract, an ARouter IProvider, covering setup from a ShareConfig, sharing an
 * entity or a parameter model, forwarding activity results, and Umeng initialization with an app
 * key and channel.
 */
package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.entity.QjShareEntity
import unnamed.ShareConfig
import unnamed.ShareParamModel

interface QjShareServerDelegate : IProvider {

    fun initShare(osShareInitParamModel: ShareConfig)

    fun registerShare(activity: Context?)

    fun unregisterShare(activity: Context?)

    fun share(context: Context, entity: QjShareEntity?)

    fun shareWithParams(shareParamModel: ShareParamModel?)

    fun onActivityResult(activity: Activity, reqCode: Int, resultCode: Int, data: Intent?)

    fun initUmeng(context: Context?, umengAppKey: String, channel: String)

    /**
     * Default lifecycle hooks: resume registers and pause unregisters, so an implementation only
     * has to provide registerShare and unregisterShare.
     */
    fun onActivityResume(activity: Activity) = registerShare(activity)

    fun onActivityPause(activity: Activity) = unregisterShare(activity)

}
