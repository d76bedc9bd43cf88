/*
 * Publishes TaskExecutors.shared as a static executor, read once when the object is initialized.
 */
package unnamed

object DefaultDelay {
    @JvmStatic
    val executor: cd = TaskExecutors.shared
}
