/*
 * Evaluated once: true when android.os.Build can be loaded, and false if loading throws.
 */
package unnamed

val available: Boolean = runCatching {
    Class.forName("android.os.Build")
}.isSuccess
