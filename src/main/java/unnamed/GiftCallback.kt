package unnamed

import kotlin.jvm.JvmDefault

/**
 * Gift handler callback interface
 */
interface GiftCallback {
    fun onShow()

    fun onHide()

    @JvmDefault
    fun onGift(giftName: String) {
    }
}
