package app.remit.handlers

import androidx.activity.result.ActivityResultCallback
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase
import app.dialog2.ErrorCategory
import app.dialog2.TimeOutDialog
import app.text.format.AppState
import coroutine.continuation.AuthInfoUpdateListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import ui.UtilDialogFragment

/**
 * The camera permission result of the ATM QR page. The background timeout that ran out while the
 * permission prompt was up (the main activity only marks it then) is reported now with the
 * timeout dialog; otherwise a grant starts the scanner and a refusal returns the pager to the remit
 * page.
 */
class AtmQrPermissionCallback(private val fragment: AtmTransactionQrFragment) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean?) {
        val timer = AccountInfoCache.permissionTimer
        if (timer.permissionState == PermissionPhase.PERMISSION_TIME_OUT) {
            timer.permissionState = PermissionPhase.PERMISSION_END
            // The same dialog and logged-out state as the main activity's timeout.
            val message = fragment.getString(R.string.msg_common_error_003) +
                "(" + ErrorCategory.BACKGROUND_TIMEOUT.errorCode() + ")"
            TimeOutDialog(
                fragment.getString(R.string.dialog_title_timeout_error),
                message,
                fragment.getString(R.string.button_text_ok),
                AuthInfoUpdateListener()
            ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            AppState.isLoggedIn = false
        } else {
            timer.permissionState = PermissionPhase.PERMISSION_END
            if (granted == true) {
                fragment.barcodeView?.resume()
            } else {
                val parent = fragment.parentFragment as RemitTopMainFragment
                parent.mViewPager.setCurrentItem(0, false)
                parent.mBinding.radioFirst.isChecked = true
            }
        }
    }
}
