/*
 * Dialog listener for a FidoQRCodeFragment: confirming does nothing, while cancelling sets the
 * view model's qrVisible value to true.
 */
package certification

import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import ui.UtilDialogFragment

@Suppress("UNUSED")
class QrCodeDialogListener(private val fragment: FidoQRCodeFragment) :
    UtilDialogFragment.DialogListener{
    override fun onConfirm() {
    }

    override fun onCancel() {
        fragment.mViewModel.qrVisible.value = true
    }
}
