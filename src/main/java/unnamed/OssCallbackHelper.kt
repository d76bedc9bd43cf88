/*
 * Returns the callback tag of the OSS callback service, looking the service up through the service
 * locator on every call.
 */
package unnamed

import com.jalriria.ossservice.service.OssCallbackServer

/**
 * OSS回调工具类
 * 用于获取OSS回调的Tag
 */
class OssCallbackHelper {

    companion object {
        /**
         * 获取OSS回调Tag
         */
        fun getOssResult(): String? {
            val companion = ServiceLocator2.getInstance()
            val obtainService: OssCallbackServer = companion.getService(OssCallbackServer::class.java)
            return obtainService.getCallbackTag()
        }
    }
}
