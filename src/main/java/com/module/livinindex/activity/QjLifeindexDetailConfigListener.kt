/*
 * Implements ConfigCallback with empty success and failure handlers, so config results arrive but
 * nothing happens.
 */
package com.module.livinindex.activity

import unnamed.ConfigCallback

/**
 * 生活指数详情页配置信息监听类
 */
class QjLifeindexDetailConfigListener : ConfigCallback {
    override fun onConfigSuccess() {
        //config 请求成功
    }

    override fun onConfigFailed(errorCode: Int) {
        //config 请求失败
    }
}
