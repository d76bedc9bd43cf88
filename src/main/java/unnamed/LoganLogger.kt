/*
 * Appends log records to one file per day under the options' folder and posts a chosen day's file
 * to a url, reporting the result through the request's callback. Both jobs run on one background
 * thread in the order they were submitted. As a result, an upload includes every record that was
 * written before it was asked for.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/** Writes log records to one file a day under the options' folder, and posts a day's file when asked (LoganManager). */
class LoganLogger(private val options: LoganOptions) {
    private val executor = Executors.newSingleThreadExecutor()

    private fun dayFile(day: String) = File(options.logDir, "$day.log")

    fun write(record: LoganModels.LogRecord) {
        executor.execute {
            val file = dayFile(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(record.time)))
            // A missing file has length 0 and is written. The size check comes before the append,
            // so a day's file can pass the limit by one line.
            if (file.length() < options.maxFileSize) {
                options.logDir.mkdirs()
                file.appendText("${record.time}\t${record.type}\t${record.message}\n")
            }
        }
    }

    fun upload(request: UploadRequest) {
        executor.execute {
            val file = dayFile(request.day)
            // Gives 404 when the day has no file, -1 when the post throws, and otherwise the HTTP
            // status. The callback runs on the background thread.
            val code = if (!file.exists()) 404 else try {
                val body = RequestBody.create(MediaType.parse("text/plain"), file)
                OkHttpClient().newCall(Request.Builder().url(request.url).post(body).build()).execute().use { it.code() }
            } catch (e: Exception) {
                -1
            }
            request.callback?.onUploaded(request.day, code)
        }
    }
}
