/*
 * Camera-permission callback for the payment confirm screen that clears the cached session read
 * and payee data, then starts a payment scan whose results are routed by the nested listener. That
 * listener turns a cancel, a scan navigation or a guide request into navigation from the payment
 * confirm fragment. Each of its actions runs on the main thread after a short pause.
 */
package app.remit.handlers

import android.os.Bundle
import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import app.dialog2.NavigationHelper.PendingNavigator
import app.remit.model.ScanNavigation
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.remit.ui.PaymentScanHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentScaCallback(val fragment: UGEPaymentConfirmFragment) : CameraPermissionChecker.PermissionCallback {

    override fun onPermissionGranted() {
        // Fresh ReadInfo and TransferDetails replace the session values, so the scan starts
        // without data from an earlier read.
        AccountInfoCache.instance.session.readInfo = ReadInfo()
        AccountInfoCache.instance.session.mpnPayeeInfo = TransferDetails()
        val helper = PaymentScanHelper(
            fragment,
            PaymentConfirmClickListener(fragment),
            ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT,
            fragment.mFireBaseAnalyticsHelper
        )
        // context!! and activity!! throw if the fragment is not attached when permission is
        // granted.
        helper.start(fragment.context!!, fragment.mTPIPaymentScaViewModel, fragment.activity!!, fragment.viewLifecycleOwner)
    }

    /**
     * Each callback launches its own Main-dispatched coroutine and waits 100 ms before acting on
     * the navigator built for the fragment.
     */
    class PaymentConfirmClickListener(val fragment: UGEPaymentConfirmFragment) : PaymentScanHelper.ScanCallback {

        override fun onCancel() {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                // Navigates to the remittance top screen through navigateWithAction, passing 0 and
                // no bundle.
                PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }

        override fun onNavigate(navigation: ScanNavigation) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                // branches follow the declaration order of ScanNavigation
                when(navigation.ordinal){
                    // Ordinals 0 to 3 each map to one confirm or input destination. For example,
                    // ordinal 2 opens the multi-item total confirm screen.
                    0 -> PendingNavigator.forFragment(fragment).navigate(R.id.action_ugePaymentConfirmFragment_to_tpiPaymentScanConfirmFragment)
                    1 -> PendingNavigator.forFragment(fragment).navigate(R.id.action_ugePaymentConfirmFragment_to_mppPageTransferTotalConfirmSingleFragment)
                    2 -> PendingNavigator.forFragment(fragment).navigate(R.id.action_ugePaymentConfirmFragment_to_mppPageTransferTotalConfirmMultiFragment)
                    3 -> PendingNavigator.forFragment(fragment).navigate(R.id.action_ugePaymentConfirmFragment_to_mppAgencyNoInputFragment)
                    // Ordinal 4 asks for camera permission again instead of navigating. Any
                    // ordinal above 4 matches no branch, and nothing happens.
                    4 -> CameraPermissionChecker.checkCameraPermission()
                }
            }

        }

        override fun onGuide() {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                val navigator = PendingNavigator.forFragment(fragment)
                val bundle = Bundle()
                // The guide screen receives the portal kind under the "NaviParameter" key, so it
                // knows it was opened from payment confirm.
                bundle.putParcelable(
                    "NaviParameter",
                    ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT
                )
                navigator.navigate(
                    R.id.action_ugePaymentConfirmFragment_to_ugePaymentUseGuideFragment,
                    bundle
                )
            }
        }
    }

}
