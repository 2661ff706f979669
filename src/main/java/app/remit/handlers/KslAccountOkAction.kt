/*
 * Handles the OK result of a scan dialog. After a 100 ms pause, it maps the ScanNavigation value
 * to one navigation action away from the account selection screen. For REREAD it runs the camera
 * permission check instead of navigating. Each case builds a new navigation helper bound to the
 * same fragment, so no navigation state is kept between calls.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import app.remit.model.ScanNavigation
import app.remit.ui.CameraPermissionChecker
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import kotlinx.coroutines.delay

/**
 * OK navigation dispatcher. Delay 100ms then navigate by type.
 */
class KslAccountOkAction(
    private val type: ScanNavigation,
    private val fragment: KSLAccountSelectionFragment
) {
    suspend operator fun invoke() {
        // The pause happens before every branch, including REREAD.
        delay(100)
        when (type) {
            ScanNavigation.TPI_PAYMENT_SCAN_CONFIRM -> {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_tpiPaymentScanConfirmFragment)
            }
            ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE -> {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_mppPageTransferTotalConfirmSingleFragment)
            }
            ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI -> {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_mppPageTransferTotalConfirmMultiFragment)
            }
            ScanNavigation.MPP_AGENCY_NO_INPUT_FRAGMENT -> {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_mppAgencyNoInputFragment)
            }
            ScanNavigation.REREAD -> {
                // REREAD stays on this screen, so only the permission check runs.
                CameraPermissionChecker.checkCameraPermission()
            }
        }
    }
}
