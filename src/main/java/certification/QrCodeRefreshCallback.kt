package certification

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment

@Suppress("UNUSED")
class QrCodeRefreshCallback(private val fragment: FidoQRCodeFragment) : BackPressCallback {
    /**
     * The back key is handled exactly as a tap on the screen's back button.
     */
    override fun onBackPressed() {
        fragment.onNaviBackClick(fragment.mBinding.root)
    }
}
