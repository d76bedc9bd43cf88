/*
 * Presenter for the life-index detail fragment that supplies a reference time in milliseconds. It
 * reads a long from PreferenceStore under a key from StringDecoder, treating -1 as absent. The
 * four lateinit collaborators must be assigned before any of them is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ImageLoader
import unnamed.ExtendedCallback
import unnamed.LifeIndexDetailFragmentView
import unnamed.PreferenceStore
import unnamed.StringDecoder

class QjLifeIndexDetailFragmentPresenter(
    model: ExtendedCallback,
    rootView: LifeIndexDetailFragmentView
) : BasePresenter<ExtendedCallback, LifeIndexDetailFragmentView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mAppManager: ActivityStackManager

    lateinit var mApplication: Application

    lateinit var mImageLoader: ImageLoader



    // Falls back to the device clock when no stored time exists.
    fun getSystemServiceTimeLong(): Long {
        val time = PreferenceStore.getInstance()
            .getLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -1
            )
        // -1 is also the default passed to getLong, so a stored value of exactly -1 is treated as
        // missing and gives the current time too.
        return if (time == -1L) {
            System.currentTimeMillis()
        } else {
            time
        }
    }

}
