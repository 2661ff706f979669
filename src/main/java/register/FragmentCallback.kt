package register

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment

/** The back key on the teller tablet content confirm screen: the same as its back button. */
class FragmentCallback(private val fragment: TellerTabletContentConfirmFragment) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
