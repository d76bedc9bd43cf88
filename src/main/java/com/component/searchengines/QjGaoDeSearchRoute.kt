package com.component.searchengines

import unnamed.StringDecoder

/**
 * @Description : 路由器管理类
 */
object QjGaoDeSearchRoute {

    /**
     * 模块
     */
    @JvmField
    val PATH: String = StringDecoder.decodes(byteArrayOf(), byteArrayOf())

}
