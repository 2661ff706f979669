/*
 * Once camera permission is granted, clears the session's cached read result and payee details,
 * then starts a payment scan. The scan's dialog outcomes go to KslAccountSelectionDialogCallback.
 * The reset comes before start, so the new scan does not see values from an earlier read.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.remit.ui.PaymentScanHelper
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo

/**
 * onPermissionGranted: reset scan state → startPayment
 */
class KslAccountSelectionPermissionCallback(
    private val fragment: KSLAccountSelectionFragment
) : CameraPermissionChecker.PermissionCallback {

    override fun onPermissionGranted() {
        val cache = AccountInfoCache.getInstance()
        cache.session.readInfo = ReadInfo()
        cache.session.mpnPayeeInfo = TransferDetails()

        // The portal value marks this scan as started from the account selection screen, and
        // analytics events go through the fragment's helper.
        val helper = PaymentScanHelper(
            fragment,
            listener = KslAccountSelectionDialogCallback(fragment),
            portalKbn = ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT,
            analyticsLogger = fragment.mFireBaseAnalyticsHelper
        )
        // The fragment must be attached here: the !! on context and activity throw
        // NullPointerException if either is null.
        helper.start(
            fragment.context!!,
            fragment.mTPIPaymentScaViewModel,
            fragment.activity!!,
            fragment.viewLifecycleOwner
        )
    }
}
