/*
 * Functional interface, so a Kotlin lambda can receive the boolean paid result.
 */
package unnamed

/** Told whether the server confirmed an order as paid (CommodityLoader2.checkOrder). */
fun interface OrderCheckCallback {
    fun onResult(success: Boolean)
}
