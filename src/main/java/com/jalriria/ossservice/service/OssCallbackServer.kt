package com.jalriria.ossservice.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 对外暴露服务回调函数
 */
public interface OssCallbackServer : IProvider {

    /**
     * 回调标识
     */
    fun getCallbackTag():String
}
