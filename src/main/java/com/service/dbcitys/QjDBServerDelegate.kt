/*
 * ARouter provider contract for initializing the database, supplying an application Context and
 * reporting push tags.
 */
package com.service.dbcitys

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjDBServerDelegate:IProvider {
    fun initDatabase()
    fun getAppContext():Context
    fun reportPushTag()
}
