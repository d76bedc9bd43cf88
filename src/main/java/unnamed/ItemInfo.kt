/*
 * A Serializable item record that sorts in ascending order field, since compareTo returns order
 * minus other.order. Gson reads and writes clickPosition under the JSON key cp.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ItemInfo : Comparable<ItemInfo>, Serializable {
    var title: String? = null
    var link: String? = null
    var source: String? = null
    var imageUrl: String? = null
    var order = 0
    var count = 0
    var timestamp: Long = 0
    var type = 0

    @SerializedName("cp")
    var clickPosition = 0
    override fun compareTo(other: ItemInfo): Int {
        var returnValue: Int = (order - other.order)
        if (returnValue == 0) return 0
        return returnValue
    }

    companion object
}
