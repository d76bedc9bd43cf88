package unnamed

class DownloadCallback (private val dialogCallback: DialogCallback3?) : DownloadCallback2 {
    override fun onStart() {
        dialogCallback?.onStart()
    }

    override fun onFinish() {
        dialogCallback?.onFinish()
    }
}
