package certification

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment

@Suppress("UNUSED")
class QrCodeRefreshCallback(private val fragment: FidoQRCodeFragment) : BackPressCallback {
    /**
     * Finishing the install is handled exactly as a cancel click on the binding root.
     */
    override fun onInstallFinished() {
        fragment.onClickCancel(fragment.binding.root)
    }
}
