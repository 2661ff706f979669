package certification

import handler.BackPressCallback
import handler.ViewHandler
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment

@Suppress("UNUSED")
class FidoInstallCallback(private val fragment: FidoAuthenticationInstallFragment) :
    BackPressCallback {
    /**
     * Closing is handed to the fragment's view handler rather than run at once, so onCloseClicked
     * runs from its onBack.
     */
    override fun onBackPressed() {
        fragment.viewHandler.handleBackPress(object : ViewHandler.ViewHandlerCallback{
            override fun onBack() {
                fragment.onCloseClicked(fragment.mBinding.root)
            }
        })
    }
}
