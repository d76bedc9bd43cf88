// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** A speech clip of the SDK: the text it speaks for a value of the speech model (here the text itself). */
class WindDirectionInfo(val description: String) {
    companion object {
        @JvmStatic
        fun fromDesc(desc: String): WindDirectionInfo? = if (desc.isEmpty()) null else WindDirectionInfo(desc)
    }
}
