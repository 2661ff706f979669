/*
 * When the ATM QR code screen is shown, it records tracking and analytics events, checks camera
 * permission, then shows the QR hint.
 */
package app.remit.handlers

import jp.quavalor.popinfo.sdk.Popinfo

suspend fun ATMTransactionQRCodeFragment.atmQrInit() {
    Popinfo.trackEvent(context, "atmTransactionQRCode.display", null)
    val helper = mFireBaseAnalyticsHelper
    helper.logEvent("ATMTransactionQRCodeFragment", "self_init")
    ATMTransactionQRCodeFragment.checkCameraPermission(this)
    showQrHint()
}
