/*
 * ImageUploadCallback implements this, and its default onUploaded forwards to onResult.
 */
package unnamed

/** Told the storage keys of uploaded images, one per image ("" for one that failed), in order. */
interface ImagesUploadListener {
    fun onUploaded(keys: List<String>)
}
