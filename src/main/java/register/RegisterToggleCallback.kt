package register

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment

/** The back key on the teller tablet QR screen: the same as its back button. */
class RegisterToggleCallback(private val fragment: TellerTabletQRCodeFragment) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
