package app.remit.handlers

import jp.quavalor.popinfo.sdk.Popinfo

/**
 * Coroutine handler that tracks the display of the ATM transaction QR code screen
 * and starts its initial setup.
 */
object AtmQrCodeTrackingCoroutine {

    /**
     * Runs the tracking and setup steps in order.
     *
     * @param dialogFragment The ATM transaction QR code fragment
     */
    suspend operator fun invoke(dialogFragment: AtmTransactionQrFragment) {
        // Track the screen display
        Popinfo.trackEvent(dialogFragment.context, "atmTransactionQRCode.display", null)
        
        // Log the screen to Firebase analytics
        dialogFragment.firebaseAnalyticsHelper.logItemSelection(
            "ATMTransactionQRCodeFragment",
            "self_init"
        )
        
        // The permission check runs after both tracking calls and before the QR hint is shown.
        AtmTransactionQrFragment.checkCameraPermission(dialogFragment)
        
        dialogFragment.showQrHint()
    }
}
