/*
 * Starts the payment scan from the remit top screen once camera permission is granted, and routes
 * the scan outcomes back to that screen. onPermissionGranted clears the shared session's read data
 * and payee details, then hands the fragment and the nested RemitTopCallbacks to
 * PaymentScanHelper. Those callbacks then turn cancel, navigate or guide results into navigation
 * on the main thread, and each path ends with viewHandler.finish or dismissFlow.
 */
package app.remit.handlers

import android.os.Bundle
import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog2.NavigationHelper.PendingNavigator
import app.remit.model.ScanNavigation
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.remit.ui.PaymentScanHelper
import app.text.format.AppState

/**
 * Permission callback of RemitTopFragment that starts the payment scan.
 */
class RemitTopStarter(private val fragment: RemitTopFragment) :
    CameraPermissionChecker.PermissionCallback {
    override fun onPermissionGranted() {
        val appCache = AccountInfoCache.instance
        // Fresh ReadInfo and TransferDetails objects replace the session values, so the new scan
        // does not start with data left from an earlier read.
        appCache.session.readInfo = ReadInfo()
        appCache.session.mpnPayeeInfo = TransferDetails()

        val scanHelper = PaymentScanHelper(
            fragment,
            RemitTopCallbacks(fragment),
            ScanPortalKbn.REMIT_TOP_FRAGMENT,
            fragment.analyticsHelper
        )
        // The !! operators throw if the fragment has no context or activity when permission is
        // granted.
        scanHelper.start(
            fragment.context!!, fragment.tpiPaymentScaViewModel,
            fragment.activity!!, fragment.viewLifecycleOwner
        )
        AppState.isFirstLaunch = true
    }

    /**
     * Receives the scan helper's results and acts on the same fragment that started the scan.
     */
    private class RemitTopCallbacks(private val fragment: RemitTopFragment) :
        PaymentScanHelper.ScanCallback {
        override fun onCancel() {
            // readingOcrDismiss is reset to false before the flow is dismissed.
            AccountInfoCache.instance.session.readingOcrDismiss = false
            fragment.viewHandler.dismissFlow()
        }

        override fun onNavigate(navigation: ScanNavigation) {
            // Each call makes a new coroutine scope on the main dispatcher, so navigation runs on
            // the UI thread after this callback has returned.
            val navEventFlow = CoroutineScope(Dispatchers.Main)
            navEventFlow.launch {
                // Navigation waits 100 ms instead of running inside the callback.
                delay(100L)
                when (navigation) {
                    ScanNavigation.TPI_PAYMENT_SCAN_CONFIRM -> PendingNavigator.forFragment(
                        fragment
                    ).navigate(R.id.action_remitTopFragment_to_tpiPaymentScanConfirmFragment)

                    ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE -> PendingNavigator.forFragment(
                        fragment
                    ).navigate(R.id.action_remitTopFragment_to_mppPageTransferTotalConfirmSingleFragment)

                    ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI -> PendingNavigator.forFragment(
                        fragment
                    ).navigate(R.id.action_remitTopFragment_to_mppPageTransferTotalConfirmMultiFragment)

                    ScanNavigation.MPP_AGENCY_NO_INPUT_FRAGMENT -> PendingNavigator.forFragment(
                        fragment
                    ).navigate(R.id.action_remitTopFragment_to_mppAgencyNoInputFragment)

                    // REREAD does not navigate. It calls the camera permission check again, and
                    // finish below still runs.
                    ScanNavigation.REREAD -> CameraPermissionChecker.checkCameraPermission()

                    else -> {}
                }
                // This runs after every branch, the empty else included, so the flow is finished
                // even when the navigation value has no matching action.
                fragment.viewHandler.finish()
            }
        }

        override fun onGuide() {
            val navEventFlow = CoroutineScope(Dispatchers.Main)
            navEventFlow.launch {
                delay(100L)
                val kbn: ScanPortalKbn = ScanPortalKbn.REMIT_TOP_FRAGMENT
                val bundle = Bundle()
                // The guide screen gets REMIT_TOP_FRAGMENT under the "NaviParameter" key so that
                // it knows which portal opened it.
                bundle.putParcelable("NaviParameter", kbn)
                PendingNavigator.forFragment(fragment).navigateWithArgs(
                    R.id.action_remitTopFragment_to_ugePaymentUseGuideFragment,
                    bundle
                )
                fragment.viewHandler.finish()
            }
        }
    }
}
