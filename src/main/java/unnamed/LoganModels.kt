package unnamed

/** What the Logan log uploader records. */
class LoganModels {
    /** one log line: its type (the caller's category), its text and when it was written */
    class LogRecord(val type: Int, val message: String, val time: Long = System.currentTimeMillis())
}
