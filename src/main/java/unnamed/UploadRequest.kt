/*
 * Holds a log upload's target address and day, plus an optional callback that receives the day and
 * an integer result code.
 */
package unnamed

/** Asks the Logan log uploader to post the log file of one day (yyyy-MM-dd) to the given address. */
class UploadRequest(val url: String, val day: String, val callback: Callback? = null) {
    interface Callback {
        fun onUploaded(day: String, code: Int)
    }
}
