/*
 * Starts MMKV with its root in an "mmkv" folder under the app's files directory, the same root in
 * every process.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** Per-process initialisation: the key-value store every process uses. */
object ProcessInit {
    @JvmStatic
    fun init(context: Context, processName: String?) {
        MMKV.initialize(context.filesDir.absolutePath + "/mmkv", null)
    }
}
