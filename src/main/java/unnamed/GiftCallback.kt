package unnamed

/**
 * Gift handler callback interface
 */
interface GiftCallback {
    fun onShow()

    fun onHide()

    fun onGift(giftName: String) {
    }

    /** the gift of the shown ad (the pay pages keep it for the order) */
    fun onGiftName(giftName: String?) {
    }

    fun onError(error: String?) {
        onHide()
    }

    /** the ad listeners' names: shown with its gift, then finished (closed or failed) */
    fun onAdShown(giftName: String?) {
        onGiftName(giftName)
        onShow()
    }

    fun onAdFinished() {
        onHide()
    }

    fun onDialogFinished() {
        onHide()
    }
}
