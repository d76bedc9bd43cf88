/*
 * Passes the ServiceProvider to BaseModel and implements SimpleCallback without adding any members
 * beyond a private tag.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.mvp.BaseModel

import unnamed.SimpleCallback
import unnamed.ServiceProvider
import unnamed.StringDecoder

class QjNewsModel(repositoryManager: ServiceProvider?) : BaseModel(repositoryManager),
    SimpleCallback {

    companion object {
        /**
         * The tag is built once, when the companion object is first initialized.
         */
        private val TAG: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
    }
}
