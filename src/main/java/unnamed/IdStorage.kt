/*
 * Stores one integer in the current preference store under a key built by StringDecoder; reads
 * return 0 when nothing is stored.
 */
package unnamed

object IdStorage {

    private val storageKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getStoredId(): Int {
        return PreferenceStore.store.current().getInt(storageKey, 0)
    }

    fun setStoredId(id: Int) {
        PreferenceStore.store.current().putInt(storageKey, id)
    }
}
