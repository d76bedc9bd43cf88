/*
 * Bridges the upgrade check to UpgradeDialogHelper2. Found upgrade info gets a fresh
 * UpgradeDownloadCallback installed on the helper and is then shown. Download progress goes to the
 * helper, and a finished download closes its dialog. Both onStart and onFinish end the caller's
 * dialog flow.
 */
package unnamed

import com.service.upgrade.bean.OsUpgradeShowInfoEntity

/** 升级SDK回调 */
class UpgradeDialogCallback(private val showNewDialogCallback: DialogCallback3?) : DownloadCallback2 {

    /** the check found nothing to show (no newer version, or an error): the check ends */
    override fun onStart() {
        // Ends the caller's dialog flow the same way onFinish does.
        showNewDialogCallback?.onFinish()
    }

    override fun onFinish() {
        showNewDialogCallback?.onFinish()
    }




    /**
     * 升级信息回调
     * @param showInfoEntity 升级信息
     */
    override fun onUpgradeInfo(showInfoEntity: OsUpgradeShowInfoEntity) {
        // The helper gets its new download callback before the dialog shows, so that dialog's
        // buttons report to this caller's DialogCallback3.
        UpgradeDialogHelper2.instance!!.downloadCallback = UpgradeDownloadCallback(showNewDialogCallback)
        UpgradeDialogHelper2.instance!!.showUpgradeInfo(showInfoEntity)
    }

    /**
     * 更新结果回调，此处不处理
     */
    override fun onUpdateResult(isUpdate: Boolean, staticJson: String, updateSuccessTime: String) {

    }

    /**
     * 下载进度回调
     * @param progress 进度
     * @param totalSize 总大小
     */
    override fun onProgress(progress: Long, totalSize: Long) {
        // Forwarded as is; the helper only displays it while a confirmed download's dialog is
        // showing.
        UpgradeDialogHelper2.instance!!.updateProgress(progress)
    }

    /**
     * 下载成功回调，关闭正在显示的升级弹框
     * @param filePath 文件路径
     */
    override fun onSuccess(filePath: String) {
        val dialog = UpgradeDialogHelper2.instance!!.dialog
        // Only a showing dialog is dismissed and marked 3; otherwise the state is left as it was.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
            UpgradeDialogHelper2.instance!!.state = 3
        }

    }
}
