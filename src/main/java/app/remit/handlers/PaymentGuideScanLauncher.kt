/*
 * Starts a payment slip scan from the payment use-guide screen once camera permission is granted,
 * then turns the scan's outcome into navigation. onPermissionGranted resets the session's read
 * info and payee details. It then gives PaymentScanHelper the fragment, a
 * PaymentGuideScanCallback, and the fragment's navigation parameter, analytics helper, view model
 * and lifecycle owner. The helper reports back through onNavigate, onCancel or onGuide. Work
 * triggered by the first two runs on the main thread after a 100 ms delay.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import app.remit.model.ScanNavigation
import app.dialog2.NavigationHelper
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.remit.ui.PaymentScanHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentGuideScanLauncher(
    val guideFragment: UGEPaymentUseGuideFragment
) : CameraPermissionChecker.PermissionCallback {

    private class PaymentGuideScanCallback(
        private val fragment: UGEPaymentUseGuideFragment
    ) : PaymentScanHelper.ScanCallback {

        /**
         * Maps each ScanNavigation result to one action from the use-guide screen: payment scan
         * confirm, single-page or multi-page transfer total confirm, or agency number input.
         * REREAD calls the camera permission check again instead of navigating.
         */
        override fun onNavigate(action: ScanNavigation) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                when (action) {
                    ScanNavigation.TPI_PAYMENT_SCAN_CONFIRM -> {
                        NavigationHelper.PendingNavigator
                            .forFragment(fragment)
                            .navigate(R.id.action_ugePaymentUseGuideFragment_to_tpiPaymentScanConfirmFragment)
                    }
                    ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE -> {
                        NavigationHelper.PendingNavigator
                            .forFragment(fragment)
                            .navigate(R.id.action_ugePaymentUseGuideFragment_to_mppPageTransferTotalConfirmSingleFragment)
                    }
                    ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI -> {
                        NavigationHelper.PendingNavigator
                            .forFragment(fragment)
                            .navigate(R.id.action_ugePaymentUseGuideFragment_to_mppPageTransferTotalConfirmMultiFragment)
                    }
                    ScanNavigation.MPP_AGENCY_NO_INPUT_FRAGMENT -> {
                        NavigationHelper.PendingNavigator
                            .forFragment(fragment)
                            .navigate(R.id.action_ugePaymentUseGuideFragment_to_mppAgencyNoInputFragment)
                    }
                    ScanNavigation.REREAD -> {
                        CameraPermissionChecker.checkCameraPermission()
                    }
                }
            }
        }

        /**
         * Cancelling the scan returns to remitTopMainFragment through navigateWithAction, with 0
         * and no arguments.
         */
        override fun onCancel() {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                NavigationHelper.PendingNavigator
                    .forFragment(fragment)
                    .navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }

        /**
         * Guide requests from the scanner are ignored here.
         */
        override fun onGuide() {
        }
    }

    override fun onPermissionGranted() {
        // Both session fields are replaced with empty objects before the scan starts, so values
        // from an earlier scan are not carried into this one.
        AccountInfoCache.session.readInfo = ReadInfo()
        AccountInfoCache.session.mpnPayeeInfo = TransferDetails()

        // context and activity are forced with !!, so this must run while the fragment is
        // attached; otherwise it throws a NullPointerException before the scan starts.
        PaymentScanHelper(
            guideFragment,
            PaymentGuideScanCallback(guideFragment),
            guideFragment.naviParameter,
            guideFragment.firebaseAnalyticsHelper
        ).start(
            guideFragment.context!!,
            guideFragment.mTPIPaymentScaViewModel,
            guideFragment.activity!!,
            guideFragment.viewLifecycleOwner
        )
    }
}
