/*
 * Bridges PermissionListener onto these methods. Both denial kinds go to onPermissionsDenied, with
 * null turned into an empty list. A grant always passes an empty list. None of the bridges reaches
 * onDismiss.
 */
package unnamed

/** PermissionListener in the words of PrivacyHelper: agreed / refused / permissions granted or denied. */
interface ProtocolCallback : PermissionListener {
    fun onPermissionsGranted(permissions: List<String>)
    fun onPermissionsDenied(permissions: List<String>)
    fun onAgreed()
    fun onDismiss()
    fun onRefused()

    override fun onProtocolAgreed() = onAgreed()
    override fun onProtocolRejected() = onRefused()
    override fun onPermissionGranted() = onPermissionsGranted(emptyList())
    override fun onPermissionDenied(permissions: MutableList<String>?) = onPermissionsDenied(permissions ?: emptyList())
    override fun onPermissionDeniedForever(permissions: MutableList<String>?) = onPermissionsDenied(permissions ?: emptyList())
}
