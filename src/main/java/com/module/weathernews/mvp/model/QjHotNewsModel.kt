/*
 * Holds a Gson instance and an Application for hot-news screens, which other code sets through the
 * public fields, and releases both when the model is destroyed.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel

import kotlin.jvm.JvmField

import unnamed.MarkerInterface
import unnamed.ServiceProvider

class QjHotNewsModel(repositoryManager: ServiceProvider?) :
    BaseModel(repositoryManager), MarkerInterface {


    @JvmField
    var mGson: Gson? = null

    @JvmField
    var mApplication: Application? = null

    /**
     * Both fields are nulled after the base teardown so this model no longer holds the Application
     * or Gson once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
