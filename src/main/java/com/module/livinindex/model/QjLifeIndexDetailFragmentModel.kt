/*
 * Holds lateinit Gson and Application fields over the repository-backed BaseModel, adds no data
 * calls, and its onDestroy only defers to BaseModel.
 */
package com.module.livinindex.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import unnamed.ExtendedCallback
import unnamed.ServiceProvider

class QjLifeIndexDetailFragmentModel(repositoryManager: ServiceProvider) : BaseModel(repositoryManager),
    ExtendedCallback {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
