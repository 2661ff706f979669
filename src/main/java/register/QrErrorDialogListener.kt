package register

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import ui.UtilDialogFragment

/**
 * The scanned code is no registration code: closing the notice clears the handled flag and
 * restarts the scanner, as QrErrorHandler.onErrorHandled does.
 */
class QrErrorDialogListener(val fragment: TellerTabletQRCodeFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        fragment.mViewModel.isDecrypted = false
        fragment.mBarcodeView.resume()
    }

    override fun onCancel() {
        fragment.mViewModel.isDecrypted = false
        fragment.mBarcodeView.resume()
    }
}
