package unnamed

import com.service.upgrade.bean.OsUpgradeShowInfoEntity

/** Callback of an upgrade check and its download; every step has an empty default. */
interface DownloadCallback2 {
    fun onStart() {}

    fun onFinish() {}

    /** an upgrade is available */
    fun onUpgradeInfo(showInfoEntity: OsUpgradeShowInfoEntity) {}

    fun onUpdateResult(isUpdate: Boolean, staticJson: String, updateSuccessTime: String) {}

    fun onProgress(progress: Long, totalSize: Long) {}

    fun onSuccess(filePath: String) {}

    fun onError(message: String) {}
}
