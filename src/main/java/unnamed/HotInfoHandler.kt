/*
 * Reads an id from non-null request params and, if it is non-empty, stores true under preference
 * key hot_info_id_ plus that id.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject

class HotInfoHandler : JsBridgeHandler {
    override fun handleRequest(params: JsonObject?, webCallback: WebCallback?) {
        val id = if (params!!.has("")) params[""].asString else ""
        if (!TextUtils.isEmpty(id)) {
            PreferenceStore.instance.putBoolean("hot_info_id_" + id, true)
        }
    }
}
