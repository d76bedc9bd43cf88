/*
 * Mutable holder for one app entry's title, description, URL, icon, tag and selection flag, plus a
 * name fixed at construction that alone decides equality and hashing. Setters change only the
 * display fields, never the name.
 */
package unnamed

import android.graphics.drawable.Drawable

class AppItem(private val name: String?) {

    private var title: String? = null
    private var description: String? = null
    private var url: String? = null
    private var icon: Drawable? = null
    private var tag: String? = null
    private var selected = false

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
    }

    fun getIcon(): Drawable? {
        return icon
    }

    fun getTag(): String? {
        return tag
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * Joins description, url, tag, title and selected in that order, placing a decoded separator
     * before each value and a closing parenthesis at the end.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + description + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + tag + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + selected + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppItem) {
            return false
        }
        // Compares only name, so two items with different titles, URLs or selection states are
        // still equal when their names match.
        return name == other.name
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String yields 0, so items built with a null name all hash
        // alike and are equal to each other.
        return name.hashCode()
    }
}
