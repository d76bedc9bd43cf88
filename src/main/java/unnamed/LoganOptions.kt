package unnamed

import java.io.File

/** Where the Logan log files are kept (one file per day) and the most bytes a day's file may hold. */
class LoganOptions(val logDir: File, val maxFileSize: Long = 10L * 1024 * 1024)
