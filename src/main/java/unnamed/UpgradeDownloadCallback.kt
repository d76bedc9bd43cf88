/*
 * Confirming starts the download through UpgradeManager3 and then tells the dialog callback;
 * declining only tells it to finish.
 */
package unnamed

/** Forwards the start and end of the upgrade download to the upgrade dialog's callback. */
class UpgradeDownloadCallback(private val dialogCallback: DialogCallback3?) : DownloadCallback2 {
    override fun onStart() {
        UpgradeManager3.instanceLazy().download()
        dialogCallback?.onStart()
    }

    override fun onFinish() {
        dialogCallback?.onFinish()
    }
}
