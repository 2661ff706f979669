package register

import androidx.activity.result.ActivityResultCallback
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase
import app.dialog2.ErrorCategory
import app.dialog2.TimeOutDialog
import app.text.format.AppState
import coroutine.continuation.AuthInfoUpdateListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import ui.UtilDialogFragment

/**
 * The camera permission result of the teller tablet QR screen. A background timeout that ran out
 * while the prompt was up (the main activity only marks it then) is reported now with the timeout
 * dialog, as on the ATM QR page; otherwise a grant starts the scanner and a refusal leaves for the
 * registration screen, as the permission dialog's cancel does.
 */
class TellerQrPermissionCallback(private val fragment: TellerTabletQRCodeFragment) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean?) {
        val timer = AccountInfoCache.getInstance().tracker
        if (timer.permissionState == PermissionPhase.PERMISSION_TIME_OUT) {
            timer.permissionState = PermissionPhase.PERMISSION_END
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
                fragment.mBarcodeView.resume()
            } else {
                CameraPermissionDialogListener(fragment).onConfirm()
            }
        }
    }
}
